/*
 * Restore failure cases as singleton subclasses of one open exception, none carrying a message.
 */
package com.zaldeto.wallet.ui.buckup

open class RestoreError : Exception() {
    object EmptyText : RestoreError()
    object NotSupportedDerivedType : RestoreError()
    object NonPrivateKey : RestoreError()
    object NoValidKey : RestoreError()
    object AlreadyValidKey : RestoreError()
}
