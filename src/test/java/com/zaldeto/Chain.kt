/*
 * Runs a local ganache node for the tests and offers web3j helpers to fund accounts, read balances
 * and deploy a test token. Reading url, directly or through web3j, launches the node once per JVM
 * and, once it answers, repoints every EVM chain of the app at it, so it must be read before the
 * app builds its components. Keys are derived from MNEMONIC on the path the node uses, so
 * credentials(i) signs for the node's account i.
 */
package com.zaldeto

import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import java.io.File
import java.math.BigInteger
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Convert

/**
 * The EVM node of the tests: ganache (npm, installed by .ci/run) on 127.0.0.1, whose first accounts
 * are those of [MNEMONIC] with 100 ETH each, set as the RPC source of every EVM chain of the app.
 */
object Chain {
    const val MNEMONIC = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /** The app's Ethereum address for [MNEMONIC] (m/44'/60'/0'/0/0). */
    const val ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"

    val url: String by lazy { start() }
    val web3j: Web3j by lazy { Web3j.build(HttpService(url)) }

    private fun start(): String {
        // Binding port 0 lets the OS pick a free port, which is then released for ganache to take.
        val port = ServerSocket(0).use { it.localPort }
        val ganache = File(".ci/node/node_modules/.bin/ganache")
        check(ganache.exists()) { "ganache is not installed: run .ci/run (npm install --prefix .ci/node ganache@7.9.2)" }
        val process = ProcessBuilder(
            ganache.path, "--port", "$port", "--host", "127.0.0.1", "--logging.quiet",
            "--wallet.mnemonic", MNEMONIC, "--wallet.totalAccounts", "3", "--chain.chainId", "1337"
        ).redirectErrorStream(true).redirectOutput(File("target/ganache.log")).start()
        // Kills the node when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = "http://127.0.0.1:$port"
        val client = Web3j.build(HttpService(url))
        // Polls eth_blockNumber every 100 ms, up to 300 times (about 30 s), until the node
        // answers.
        repeat(300) {
            if (runCatching { client.ethBlockNumber().send().blockNumber }.isSuccess) {
                // Every chain key gets the same single URL, so all EVM chains share this node.
                EvmSyncSourceManager.defaultRpcUrls.keys.forEach { EvmSyncSourceManager.defaultRpcUrls[it] = listOf(url) }
                return url
            }
            TimeUnit.MILLISECONDS.sleep(100)
        }
        error("ganache did not start: see target/ganache.log")
    }

    /** The private key of the node's account [index] (derived from [MNEMONIC]). */
    fun credentials(index: Int): Credentials {
        val seed = org.web3j.crypto.MnemonicUtils.generateSeed(MNEMONIC, "")
        val master = org.web3j.crypto.Bip32ECKeyPair.generateKeyPair(seed)
        // Path m/44'/60'/0'/0/index; index 0 yields ADDRESS.
        val path = intArrayOf(44 or HARD, 60 or HARD, 0 or HARD, 0, index)
        return Credentials.create(org.web3j.crypto.Bip32ECKeyPair.deriveKeyPair(master, path))
    }

    /**
     * Sets the top bit of an Int, which marks a BIP32 index as hardened.
     */
    private const val HARD = -0x80000000

    fun ethBalance(address: String): BigInteger =
        web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

    /**
     * Chain id 1337 matches the node's; 21,000 gas covers a plain transfer, and "0.5" eth becomes
     * 5×10^17 wei. Returns the hash without waiting for a receipt.
     */
    fun sendEth(from: Int, to: String, eth: String): String =
        RawTransactionManager(web3j, credentials(from), 1337)
            .sendTransaction(BigInteger.valueOf(20_000_000_000), BigInteger.valueOf(21_000), to, "",
                Convert.toWei(eth, Convert.Unit.ETHER).toBigInteger()).transactionHash

    /** Compiles TestToken.sol with solc (npm) for the shanghai EVM and deploys it from account [from]; returns its address. */
    fun deployToken(from: Int, name: String, symbol: String, decimals: Int, supply: BigInteger): String {
        // ganache 7.9 runs the shanghai EVM: newer solc would target cancun (MCOPY) and the deploy would fail.
        val input = com.google.gson.Gson().toJson(mapOf("language" to "Solidity",
            "sources" to mapOf("TestToken.sol" to mapOf("content" to File("src/test/resources/TestToken.sol").readText())),
            "settings" to mapOf("evmVersion" to "shanghai", "outputSelection" to mapOf("*" to mapOf("TestToken" to listOf("evm.bytecode.object"))))))
        val solc = ProcessBuilder("node", ".ci/node/node_modules/solc/solc.js", "--standard-json").start()
        // Closing stdin ends solc's input; the whole output is read before waitFor so that a full
        // pipe cannot stall solc.
        solc.outputStream.use { it.write(input.toByteArray()) }
        val output = solc.inputStream.bufferedReader().readText()
        check(solc.waitFor() == 0) { output }
        // Skips anything before the first brace, then takes the hex bytecode of TestToken.
        val bin = com.google.gson.JsonParser.parseString(output.substring(output.indexOf('{'))).asJsonObject
            .getAsJsonObject("contracts").getAsJsonObject("TestToken.sol").getAsJsonObject("TestToken")
            .getAsJsonObject("evm").getAsJsonObject("bytecode").get("object").asString
        // The order and types must match the contract's constructor; the encoded arguments are
        // appended to the bytecode.
        val args = FunctionEncoder.encodeConstructor(listOf(Utf8String(name), Utf8String(symbol), Uint8(decimals.toLong()), Uint256(supply)))
        // A null recipient makes this a contract creation, with 3,000,000 gas and no value.
        val hash = RawTransactionManager(web3j, credentials(from), 1337)
            .sendTransaction(BigInteger.valueOf(20_000_000_000), BigInteger.valueOf(3_000_000), null, bin + args, BigInteger.ZERO)
            .transactionHash
        // Read once, without polling; Optional.get throws if the node has not mined the
        // transaction yet.
        val receipt = web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get()
        check(receipt.isStatusOK) { "TestToken was not deployed" }
        return receipt.contractAddress
    }
}
