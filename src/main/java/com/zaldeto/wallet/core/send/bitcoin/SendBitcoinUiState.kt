/*
 * The bitcoin send screen's state; it adds the fee the adapter computed, which is null when there
 * is none.
 */
package com.zaldeto.wallet.core.send.bitcoin

import java.math.BigDecimal

data class SendBitcoinUiState(
    val availableBalance: BigDecimal,
    val addressError: Throwable?,
    val amountCaution: String?,
    val canBeSend: Boolean,
    val fee: BigDecimal?
)
