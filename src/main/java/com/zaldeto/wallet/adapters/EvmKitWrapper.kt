/*
 * Holds one account's key and talks JSON-RPC through web3j to whichever source
 * EvmSyncSourceManager currently selects for the chain. Every call goes through web3j(), which
 * rebuilds the client and drops all scan state when the selected URL changes. transactions() scans
 * recent blocks incrementally and keeps what it found. transferLogs() queries token event logs
 * over the same window, and both fill a per-hash cache of transactions with their receipts and
 * block times. sendSingle signs locally and publishes each sent hash, and any JSON-RPC error
 * becomes an IOException through checked().
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.taldano.ethereumkit.models.GasPrice
import io.taldano.ethereumkit.models.TransactionData
import io.taldano.marketkit.models.BlockchainType
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameter
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.Response
import org.web3j.protocol.core.methods.request.EthFilter
import org.web3j.protocol.core.methods.response.EthBlock
import org.web3j.protocol.core.methods.response.Log
import org.web3j.protocol.core.methods.response.Transaction
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import java.io.IOException
import java.math.BigInteger

/**
 * One account on one EVM chain, talking JSON-RPC (web3j) to the chain's current RPC source.
 */
class EvmKitWrapper(
    val blockchainType: BlockchainType,
    privateKey: BigInteger,
    private val evmSyncSourceManager: EvmSyncSourceManager
) {
    /**
     * The address is derived from the private key, so receiveAddress stays fixed for the wrapper's
     * life.
     */
    private val credentials = Credentials.create(ECKeyPair.create(privateKey))
    val receiveAddress: String = Keys.toChecksumAddress(credentials.address)

    /** A mined transaction with its receipt and block time (seconds). */
    class ChainTransaction(val transaction: Transaction, val receipt: TransactionReceipt?, val timestamp: Long)

    private val sentSubject = PublishSubject.create<String>()

    /** Emits the hash of each transaction this wrapper sent. */
    val transactionSentObservable: Observable<String> = sentSubject

    /**
     * Null until transactions() or transferLogs() first reads the block number, then updated on
     * each of those calls.
     */
    var lastBlockInfo: LastBlockInfo? = null
        private set

    private var url: String? = null
    private var client: Web3j? = null
    /**
     * The last block included by transactions(). -1 means nothing has been scanned yet, so the
     * next scan starts at the window's start.
     */
    private var scannedBlock = -1L
    private val scanned = mutableListOf<ChainTransaction>()
    /**
     * Keyed by transaction hash, so transferLogs can reuse a transaction already fetched instead
     * of repeating the transaction, block and receipt requests.
     */
    private val cache = mutableMapOf<String, ChainTransaction>()

    /** The client of the chain's current source; the scan starts over when the source changed. */
    @Synchronized
    fun web3j(): Web3j {
        // The URL is read fresh on every call, so a source chosen in settings takes effect on the
        // next request without any notification reaching this class.
        val current = evmSyncSourceManager.getSyncSource(blockchainType).url
        // Earlier results belong to another node, so the scan restarts from scratch. The old
        // client is shut down to release its resources.
        if (current != url || client == null) {
            client?.shutdown()
            client = Web3j.build(HttpService(current))
            url = current
            scannedBlock = -1L
            scanned.clear()
            cache.clear()
        }
        return client!!
    }

    fun balance(): BigInteger =
        checked(web3j().ethGetBalance(receiveAddress, DefaultBlockParameterName.LATEST).send()).balance

    /** eth_call of a read-only contract function; returns the hex result. */
    fun call(contract: String, data: String): String =
        checked(web3j().ethCall(org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(receiveAddress, contract, data), DefaultBlockParameterName.LATEST).send()).value

    /**
     * gasPrice.max is sent as the gas price, and the node returns its gas estimate for running the
     * data from this account.
     */
    fun estimateGasSingle(transactionData: TransactionData, gasPrice: GasPrice): Single<Long> = Single.fromCallable {
        val request = org.web3j.protocol.core.methods.request.Transaction(
            receiveAddress, null, BigInteger.valueOf(gasPrice.max), null,
            transactionData.to.hex, transactionData.value, Numeric.toHexString(transactionData.input)
        )
        checked(web3j().ethEstimateGas(request).send()).amountUsed.toLong()
    }

    /** Signs the transaction with the account's key (EIP-155, the node's chain id) and sends it; emits its hash. */
    fun sendSingle(transactionData: TransactionData, gasPrice: GasPrice, gasLimit: Long): Single<String> =
        Single.fromCallable {
            val web3j = web3j()
            // The PENDING count makes a second send that happens before the first is mined take
            // the next nonce.
            val nonce = checked(web3j.ethGetTransactionCount(receiveAddress, DefaultBlockParameterName.PENDING).send()).transactionCount
            // The chain id is read from the node and bound into the signature, so the signed
            // transaction is valid only on that chain.
            val chainId = checked(web3j.ethChainId().send()).chainId.toLong()
            val raw = RawTransaction.createTransaction(
                nonce, BigInteger.valueOf(gasPrice.max), BigInteger.valueOf(gasLimit),
                transactionData.to.hex, transactionData.value, Numeric.toHexString(transactionData.input)
            )
            val signed = TransactionEncoder.signMessage(raw, chainId, credentials)
            // The hash reaches transactionSentObservable only after the node has accepted the
            // transaction.
            checked(web3j.ethSendRawTransaction(Numeric.toHexString(signed)).send()).transactionHash
        }.doOnSuccess { sentSubject.onNext(it) }

    /** Mined transactions sent from or to the account, scanning at most the last [SCAN_BLOCKS] blocks. */
    @Synchronized
    fun transactions(): List<ChainTransaction> {
        val web3j = web3j()
        val latest = lastBlock()
        // Scans only blocks not yet seen, limited to the last SCAN_BLOCKS. A first call at latest
        // 12000 covers 7001 to 12000, and a later call at 12010 covers 12001 to 12010. When latest
        // is not past scannedBlock, the range is empty.
        for (number in maxOf(scannedBlock + 1, latest - SCAN_BLOCKS + 1, 0)..latest) {
            // Full transaction objects are requested (true), which the cast below relies on. A
            // block the node returns as null is skipped.
            val block = checked(web3j.ethGetBlockByNumber(DefaultBlockParameter.valueOf(BigInteger.valueOf(number)), true).send()).block ?: continue
            block.transactions.map { (it as EthBlock.TransactionObject).get() }
                .filter { isMine(it.from) || isMine(it.to) }
                .forEach { scanned += chainTransaction(it, block.timestamp.toLong()) }
        }
        scannedBlock = latest
        // Returns a copy, so callers cannot change the accumulated list.
        return scanned.toList()
    }

    /** Transfer events of an ERC-20 contract from or to the account, over the last [SCAN_BLOCKS] blocks. */
    @Synchronized
    fun transferLogs(contract: String): List<Pair<Log, ChainTransaction>> {
        val web3j = web3j()
        val latest = lastBlock()
        // Unlike transactions(), this queries the whole window again on every call. Only the cache
        // saves repeated lookups.
        val from = DefaultBlockParameter.valueOf(BigInteger.valueOf(maxOf(latest - SCAN_BLOCKS + 1, 0)))
        // The account address left-padded to a 32-byte topic, the form that indexed addresses take
        // in logs.
        val topic = Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigInt(receiveAddress), 64)
        // The first filter matches the account as sender (second topic). The second matches it as
        // recipient (third topic), with any sender.
        val filters = listOf(
            EthFilter(from, DefaultBlockParameterName.LATEST, contract).addSingleTopic(TRANSFER_TOPIC).addSingleTopic(topic),
            EthFilter(from, DefaultBlockParameterName.LATEST, contract).addSingleTopic(TRANSFER_TOPIC).addNullTopic().addSingleTopic(topic)
        )
        // A transfer to oneself matches both filters, and distinctBy on hash and log index keeps
        // it only once.
        return filters.flatMap { checked(web3j.ethGetLogs(it).send()).logs.map { result -> result.get() as Log } }
            .distinctBy { it.transactionHash to it.logIndex }
            .map { log ->
                val cached = cache[log.transactionHash] ?: run {
                    val transaction = checked(web3j.ethGetTransactionByHash(log.transactionHash).send()).transaction.get()
                    // The block is fetched without its transactions, only for the timestamp.
                    // chainTransaction then adds the receipt and caches the result.
                    val block = checked(web3j.ethGetBlockByNumber(DefaultBlockParameter.valueOf(log.blockNumber), false).send()).block
                    chainTransaction(transaction, block.timestamp.toLong())
                }
                log to cached
            }
    }

    /**
     * Case-insensitive, so checksummed and lower-case hex match. A null address never matches.
     */
    fun isMine(address: String?) = address.equals(receiveAddress, ignoreCase = true)

    private fun lastBlock(): Long {
        val latest = checked(web3j().ethBlockNumber().send()).blockNumber.toLong()
        lastBlockInfo = LastBlockInfo(latest.toInt())
        return latest
    }

    private fun chainTransaction(transaction: Transaction, timestamp: Long): ChainTransaction {
        // Costs one extra request per transaction. A receipt the node does not have yet becomes
        // null, which callers read as not failed.
        val receipt = checked(web3j().ethGetTransactionReceipt(transaction.hash).send()).transactionReceipt.orElse(null)
        return ChainTransaction(transaction, receipt, timestamp).also { cache[transaction.hash] = it }
    }

    private fun <T : Response<*>> checked(response: T): T {
        // Only errors reported inside the JSON-RPC response are turned into exceptions here.
        response.error?.let { throw IOException(it.message) }
        return response
    }

    companion object {
        /**
         * The window size in blocks. At latest 3000, both scans start from block 0.
         */
        const val SCAN_BLOCKS = 5000L
        /**
         * Matched as the first topic in every log filter.
         */
        const val TRANSFER_TOPIC = "0xddf252ad1be2c89b69c2b068fc378daa952ba7f163c4a11628f55a4df523b3ef"
    }
}
