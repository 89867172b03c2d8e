/*
 * Tracks an ERC-20 token for the account. The balance comes from an eth_call of balanceOf on the
 * contract, and a send is built as a transfer call to the contract. History is rebuilt from the
 * contract's transfer logs that EvmKitWrapper collects. Each log becomes an outgoing, incoming or
 * external-call record depending on who sent the tokens and who sent the transaction.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmOutgoingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.ExternalContractCallTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.TransferEvent
import io.taldano.ethereumkit.models.Address
import io.taldano.ethereumkit.models.TransactionData
import io.taldano.marketkit.models.Token
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigInteger
import org.web3j.abi.datatypes.Address as AbiAddress

/** An ERC-20 token at [contractAddress]; fees are paid in [baseToken]. */
class Eip20Adapter(
    evmKitWrapper: EvmKitWrapper,
    token: Token,
    baseToken: Token,
    private val contractAddress: String
) : BaseEvmAdapter(evmKitWrapper, token, baseToken) {

    override fun fetchBalance(): BigInteger = Numeric.toBigInt(
        evmKitWrapper.call(contractAddress, FunctionEncoder.encode(Function("balanceOf", listOf(AbiAddress(receiveAddress)), listOf())))
    )

    /**
     * The transaction goes to the contract with zero coin value. The recipient and amount travel
     * in the encoded transfer input.
     */
    override fun getTransactionData(amount: BigInteger, address: Address) = TransactionData(
        Address(contractAddress), BigInteger.ZERO,
        Numeric.hexStringToByteArray(FunctionEncoder.encode(Function("transfer", listOf(AbiAddress(address.hex), Uint256(amount)), listOf())))
    )

    override fun records(): List<TransactionRecord> = evmKitWrapper.transferLogs(contractAddress).map { (log, chainTransaction) ->
        val tx = chainTransaction.transaction
        // The indexed event topics hold the sender, then the recipient, each as a 32-byte word.
        // topicAddress keeps the last 40 hex digits, which are the 20-byte address, in checksum
        // form.
        val from = topicAddress(log.topics[1])
        val to = topicAddress(log.topics[2])
        val amount = Numeric.toBigInt(log.data)
        // Hash plus log index, so two transfers in one transaction get distinct uids.
        val uid = "${log.transactionHash}-${log.logIndex}"
        // A missing receipt counts as not failed.
        val failed = chainTransaction.receipt?.isStatusOK == false
        val blockHeight = log.blockNumber.toInt()
        when {
            // This branch is checked first, so a transfer to oneself is outgoing. The fee is shown
            // only when this account sent the transaction, and the last flag is set when someone
            // else's transaction moved the tokens.
            evmKitWrapper.isMine(from) -> EvmOutgoingTransactionRecord(
                uid, tx.hash, blockHeight, chainTransaction.timestamp, failed, from, to, value(amount, negative = true),
                if (evmKitWrapper.isMine(tx.from)) fee(chainTransaction) else null, null, !evmKitWrapper.isMine(tx.from)
            )
            // Incoming when a direct call on the contract delivered the tokens. Tokens arriving
            // through any other contract fall to the last branch.
            tx.to.equals(contractAddress, ignoreCase = true) -> EvmIncomingTransactionRecord(
                uid, tx.hash, blockHeight, chainTransaction.timestamp, failed, from, to, value(amount), null, null
            )
            else -> ExternalContractCallTransactionRecord(
                uid, tx.hash, blockHeight, chainTransaction.timestamp, failed, null,
                listOf(TransferEvent(to, from, value(amount))), listOf()
            )
        }
    }

    private fun topicAddress(topic: String) = Keys.toChecksumAddress(topic.takeLast(40))
}
