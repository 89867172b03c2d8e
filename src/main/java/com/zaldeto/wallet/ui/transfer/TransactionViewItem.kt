package com.zaldeto.wallet.ui.transfer

import java.util.Date

/**
 * One row of the record list: title is the translated receive or send label, primaryValue the
 * signed amount; progress is set while the transaction waits for confirmations.
 */
data class TransactionViewItem(
    val uid: String,
    val title: String,
    val primaryValue: String,
    val date: Date,
    val progress: Float?,
    val isFail: Boolean
)
