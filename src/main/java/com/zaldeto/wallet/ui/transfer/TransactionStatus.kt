/*
 * Record state; viewItem shows Processing's progress, Pending as 0 and Failed through isFail.
 */
package com.zaldeto.wallet.ui.transfer

sealed class TransactionStatus {
    object Pending : TransactionStatus()

    /** progress is the share of the required confirmations, 0 to 1. */
    class Processing(val progress: Float) : TransactionStatus()
    object Completed : TransactionStatus()
    object Failed : TransactionStatus()
}
