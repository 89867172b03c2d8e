/*
 * Wraps the transaction data of an EVM send.
 */
package com.zaldeto.wallet.core.send

import io.taldano.ethereumkit.models.TransactionData

data class SendEvmData(val transactionData: TransactionData)
