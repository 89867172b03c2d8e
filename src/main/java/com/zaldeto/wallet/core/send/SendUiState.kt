/*
 * Available balance, address error, amount caution, and whether sending is allowed.
 */
package com.zaldeto.wallet.core.send

import java.math.BigDecimal

data class SendUiState(
    val availableBalance: BigDecimal,
    val addressError: Throwable?,
    val amountCaution: String?,
    val canBeSend: Boolean
)
