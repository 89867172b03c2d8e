/*
 * The states of the active account; ActiveAccount may carry null when no account exists.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.entities.Account

sealed class ActiveAccountState {
    class ActiveAccount(val account: Account?) : ActiveAccountState()
    object NotLoaded : ActiveAccountState()
}
