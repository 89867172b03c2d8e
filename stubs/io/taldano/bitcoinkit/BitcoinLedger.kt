// Stand-in for the bitcoin network, which cannot be had here: a plain local ledger (no network) of
// bitcoinj transactions. Each recorded transaction is mined at once in a block of its own.
package io.taldano.bitcoinkit

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.VerificationException
import org.bitcoinj.params.MainNetParams

object BitcoinLedger {
    val params: NetworkParameters = MainNetParams.get()

    /** Fee rate in satoshis per byte: a setting. */
    var feeRate = 10L

    class Entry(val transaction: Transaction, val blockHeight: Int, val timestamp: Long)

    private val entries = mutableListOf<Entry>()
    private val updatedSubject = PublishSubject.create<Unit>()

    /** Fires after each recorded transaction. */
    val updatedObservable: Observable<Unit> = updatedSubject

    val lastBlockHeight: Int
        @Synchronized get() = entries.size

    @Synchronized
    fun entries(): List<Entry> = entries.toList()

    /** The output an input spends, if the ledger holds it. */
    @Synchronized
    fun output(outPoint: TransactionOutPoint): TransactionOutput? = entries
        .firstOrNull { it.transaction.txId == outPoint.hash }
        ?.transaction?.outputs?.getOrNull(outPoint.index.toInt())

    /** Outputs that no recorded transaction spends. */
    @Synchronized
    fun unspentOutputs(): List<TransactionOutput> {
        val spent = entries.flatMap { entry -> entry.transaction.inputs.map { it.outpoint.hash to it.outpoint.index } }.toSet()
        return entries.flatMap { it.transaction.outputs }.filter { (it.parentTransactionHash to it.index.toLong()) !in spent }
    }

    /** Credits [address] with [satoshis] through a funding transaction that spends nothing (tests seed the ledger this way). */
    @Synchronized
    fun seed(address: String, satoshis: Long): Transaction {
        val transaction = Transaction(params)
        transaction.addInput(TransactionInput(params, transaction, "seed ${entries.size}".toByteArray()))
        transaction.addOutput(Coin.valueOf(satoshis), Address.fromString(params, address))
        add(transaction)
        return transaction
    }

    /** Records a signed transaction once each input spends an unspent output with a valid signature. */
    @Synchronized
    fun record(transaction: Transaction) {
        val unspent = unspentOutputs()
        var inputSum = 0L
        transaction.inputs.forEach { input ->
            val output = unspent.firstOrNull { it.parentTransactionHash == input.outpoint.hash && it.index.toLong() == input.outpoint.index }
                ?: throw VerificationException("Input spends an unknown or spent output")
            input.verify(output)
            inputSum += output.value.value
        }
        if (transaction.inputs.isEmpty() || transaction.outputSum.value > inputSum) throw VerificationException("Outputs exceed inputs")
        add(transaction)
    }

    private fun add(transaction: Transaction) {
        entries += Entry(transaction, entries.size + 1, System.currentTimeMillis() / 1000)
        updatedSubject.onNext(Unit)
    }
}
