/*
 * Tracks the chain's native coin, so the token is also its own fee token. The balance is
 * eth_getBalance, a send is a plain value transfer with empty input, and history is every
 * transaction EvmKitWrapper finds from or to the account.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmOutgoingTransactionRecord
import io.taldano.ethereumkit.models.Address
import io.taldano.ethereumkit.models.TransactionData
import io.taldano.marketkit.models.Token
import java.math.BigInteger

/** The native coin of an EVM chain. */
class EvmAdapter(evmKitWrapper: EvmKitWrapper, token: Token) : BaseEvmAdapter(evmKitWrapper, token, token) {

    override fun fetchBalance(): BigInteger = evmKitWrapper.balance()

    override fun getTransactionData(amount: BigInteger, address: Address) =
        TransactionData(address, amount, byteArrayOf())

    override fun records(): List<TransactionRecord> = evmKitWrapper.transactions().map {
        val tx = it.transaction
        val failed = it.receipt?.isStatusOK == false
        // The sender decides the direction, so a send to oneself is outgoing and carries the fee.
        // A null recipient, as in contract creation, becomes an empty string.
        if (evmKitWrapper.isMine(tx.from)) {
            EvmOutgoingTransactionRecord(
                tx.hash, tx.hash, tx.blockNumber.toInt(), it.timestamp, failed,
                tx.from, tx.to ?: "", value(tx.value, negative = true), fee(it), null, false
            )
        } else {
            EvmIncomingTransactionRecord(
                tx.hash, tx.hash, tx.blockNumber.toInt(), it.timestamp, failed,
                tx.from, tx.to, value(tx.value), null, null
            )
        }
    }
}
