/*
 * Send-side contract of EVM adapters; BaseEvmAdapter exposes the kit wrapper it was built with and
 * leaves getTransactionData to its subclasses.
 */
package com.zaldeto.wallet

import com.zaldeto.wallet.adapters.EvmKitWrapper
import io.taldano.ethereumkit.models.Address
import io.taldano.ethereumkit.models.TransactionData
import java.math.BigInteger

/** An EVM adapter that can send: the send screens build their kit from its evmKitWrapper. */
interface ISendEthereumAdapter {
    val evmKitWrapper: EvmKitWrapper

    /** The transaction that sends [amount] (in the token's smallest unit) to [address]. */
    fun getTransactionData(amount: BigInteger, address: Address): TransactionData
}
