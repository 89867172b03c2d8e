// Stand-in for the bitcoin kit, whose network cannot be had here: one BIP44 account (P2PKH keys
// m/44'/0'/0'/chain/index derived with bitcoinj) whose coins and transactions live in BitcoinLedger.
package io.taldano.bitcoinkit

import io.taldano.bitcoincore.hdwalletkit.HDWallet
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.InsufficientMoneyException
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.crypto.DeterministicKey

class BitcoinKit(key: DeterministicKey) {
    private val params = BitcoinLedger.params
    private val hdWallet = HDWallet(key, 0, HDWallet.Purpose.BIP44)
    /**
     * Only the first five receive and five change keys are watched, so coins sent to later indices
     * are never counted, unlike a kit that derives new keys as old ones get used.
     */
    private val keys: Map<String, ECKey> = (0 until GAP_LIMIT).flatMap { index ->
        listOf(true, false).map { hdWallet.privateKey(0, index, it) }
    }.associateBy { LegacyAddress.fromKey(params, it).toString() }

    /** m/44'/0'/0'/0/0 */
    val receiveAddress: String = LegacyAddress.fromKey(params, hdWallet.privateKey(0, 0, true)).toString()

    /** A ledger transaction seen from this account; amount is negative when it was sent. */
    class TransactionInfo(
        val hash: String, val blockHeight: Int, val timestamp: Long,
        val from: String?, val to: String?, val amount: Long, val fee: Long?
    )

    /**
     * A plain satoshi sum of unspent outputs, where bitcoin-kit's balance is a BalanceInfo split
     * into spendable and unspendable parts.
     */
    val balance: Long
        get() = unspentOutputs().sumOf { it.value.value }

    /** The fee of sending [value]; null when the balance cannot cover value and fee. */
    fun fee(value: Long): Long? = select(value)?.second

    /** The most that can be sent once the fee of spending every output is paid. */
    fun maximumSpendableValue(): Long = maxOf(0L, balance - fee(unspentOutputs().size, 1))

    /** Builds, signs and records a payment of [value] satoshis; the change goes to [changeAddress]. */
    fun send(address: String, value: Long, changeAddress: String): Transaction {
        val to = Address.fromString(params, address)
        val (outputs, fee) = select(value) ?: throw InsufficientMoneyException(Coin.valueOf(value - maximumSpendableValue()))
        val transaction = Transaction(params)
        transaction.addOutput(Coin.valueOf(value), to)
        val change = outputs.sumOf { it.value.value } - value - fee
        if (change > 0) transaction.addOutput(Coin.valueOf(change), Address.fromString(params, changeAddress))
        outputs.forEach { transaction.addSignedInput(it, keys.getValue(addressOf(it)!!)) }
        // The payment is mined into the local ledger at once instead of being broadcast and
        // waiting for a block.
        BitcoinLedger.record(transaction)
        return transaction
    }

    fun transactions(): List<TransactionInfo> = BitcoinLedger.entries().mapNotNull { entry ->
        val transaction = entry.transaction
        val spent = transaction.inputs.mapNotNull { BitcoinLedger.output(it.outpoint) }
        val mySpent = spent.filter { addressOf(it) in keys }
        val myReceived = transaction.outputs.filter { addressOf(it) in keys }
        if (mySpent.isEmpty() && myReceived.isEmpty()) return@mapNotNull null
        val fee = if (spent.size == transaction.inputs.size) spent.sumOf { it.value.value } - transaction.outputSum.value else null
        val hash = transaction.txId.toString()
        if (mySpent.isNotEmpty()) {
            val paid = transaction.outputs.filter { addressOf(it) !in keys }.ifEmpty { transaction.outputs.take(1) }
            TransactionInfo(hash, entry.blockHeight, entry.timestamp, addressOf(mySpent.first()), addressOf(paid.first()), -paid.sumOf { it.value.value }, fee)
        } else {
            TransactionInfo(hash, entry.blockHeight, entry.timestamp, spent.firstOrNull()?.let { addressOf(it) }, addressOf(myReceived.first()), myReceived.sumOf { it.value.value }, fee)
        }
    }

    private fun unspentOutputs() = BitcoinLedger.unspentOutputs().filter { addressOf(it) in keys }

    /** Largest outputs first until value and fee are covered; a change below the dust limit goes to the fee. */
    private fun select(value: Long): Pair<List<TransactionOutput>, Long>? {
        val chosen = mutableListOf<TransactionOutput>()
        for (output in unspentOutputs().sortedByDescending { it.value.value }) {
            chosen += output
            val total = chosen.sumOf { it.value.value }
            val fee = fee(chosen.size, 2)
            when {
                total - value - fee >= DUST -> return chosen to fee
                total - value >= fee(chosen.size, 1) -> return chosen to total - value
            }
        }
        return null
    }

    private fun fee(inputs: Int, outputs: Int) = (10L + 148L * inputs + 34L * outputs) * BitcoinLedger.feeRate

    private fun addressOf(output: TransactionOutput): String? =
        try { output.scriptPubKey.getToAddress(params).toString() } catch (e: Exception) { null }

    companion object {
        private const val GAP_LIMIT = 5
        private const val DUST = 546L
    }
}
