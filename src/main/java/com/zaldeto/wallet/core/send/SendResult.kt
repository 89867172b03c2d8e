/*
 * The states of a send: in progress, done, or failed with a caution to show.
 */
package com.zaldeto.wallet.core.send

import com.zaldeto.wallet.core.utils.TranslatableString

sealed class SendResult {
    object Sending : SendResult()
    object Sent : SendResult()
    class Failed(val caution: TranslatableString) : SendResult()
}
