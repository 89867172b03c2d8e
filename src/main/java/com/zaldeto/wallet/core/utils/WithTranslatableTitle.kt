/*
 * Lets any type expose its title as a TranslatableString for localized display.
 */
package com.zaldeto.wallet.core.utils

interface WithTranslatableTitle {
    val title: TranslatableString
}
