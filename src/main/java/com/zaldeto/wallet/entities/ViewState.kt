/*
 * Screen state: loading, success, or an error that carries its Throwable t.
 */
package com.zaldeto.wallet.entities

sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    class Error(val t: Throwable) : ViewState()
}
