/*
 * Text that is either a literal string or a resource id with format arguments.
 */
package com.zaldeto.wallet.core.utils

sealed class TranslatableString {
    class PlainString(val text: String) : TranslatableString()
    class ResString(
        val id: Int,
        vararg val formatArgs: Any
    ) : TranslatableString()

    /**
     * A ResString gives an empty string here; its id and formatArgs are not read.
     */
    val string: String
        get() =
            when (this) {
                is PlainString -> text
                is ResString -> ""
            }
}
