/*
 * Checks node settings, and the raw RPC driver, against the local test node. The first test makes
 * the app's only default Ethereum node unreachable, so balances can come only from a custom node
 * that is added, timed and selected on the network page.
 */
package com.zaldeto.send

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvovel.lib.drivers.rpc.JdkRpcDriver
import com.selvovel.lib.drivers.rpc.RpcRequest
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import com.zaldeto.wallet.ui.manageaccount.EditWalletActivity
import com.zaldeto.wallet.ui.network.RPCNetworkActivity
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.web3j.utils.Numeric

class NetworkTest : WalletFlow() {

    @Test
    fun addsMeasuresAndSelectsANodeThatBalancesThenComeFrom() {
        val unreachable = "http://127.0.0.1:9"
        // Set before home() so that the app's default list holds only this address, which the next
        // wait expects to be unreachable.
        EvmSyncSourceManager.defaultRpcUrls[BlockchainType.Ethereum] = listOf(unreachable)
        val home = home(BlockchainType.Ethereum)
        click(home.mBinding.llSelectWallet)
        clickRow(popupView(R.id.rv_wallet), WalletApp.accountManager.activeAccount!!.name, R.id.ib_edit)
        click(follow<EditWalletActivity>().mBinding.rlNodeSettings)
        val page = follow<RPCNetworkActivity>()
        waitUntil { rows(page.mBinding.rvMainNetwork).single().findViewById<TextView>(R.id.tv_ms).text == "网络不可用" }
        // An unreachable node is stored with ms -1.
        assertEquals(-1L, page.viewModel.viewState.value.defaultItems.single().ms)

        click(page.mBinding.tvAddNode)
        val node = popupView<EditText>(R.id.ed_node)
        // An empty entry and an address without a scheme are both refused with the node hint
        // toast.
        for (bad in listOf("", "127.0.0.1:8545")) {
            node.setText(bad)
            click(popupView(R.id.tv_confirm))
            assertEquals(string(R.string.wallet_input_node_hint), toast())
        }
        node.setText(Chain.url)
        click(popupView(R.id.tv_confirm))
        waitUntil { rows(page.mBinding.rvCustomNodes).singleOrNull()?.findViewById<TextView>(R.id.tv_ms)?.text?.endsWith(" ms") == true }
        // A reachable node gets a positive round-trip time.
        assertTrue(page.viewModel.viewState.value.customItems.single().ms > 0)
        val custom = rows(page.mBinding.rvCustomNodes).single()

        click(custom.findViewById(R.id.rl_rpc))
        waitUntil { rows(page.mBinding.rvCustomNodes).single().findViewById<View>(R.id.iv_select).visibility == View.VISIBLE }
        assertEquals(Chain.url, WalletApp.evmSyncSourceManager.getSyncSource(BlockchainType.Ethereum).url)
        val adapter = WalletApp.adapterManager.getBalanceAdapterForWallet(WalletApp.walletManager.activeWallets.single())!!
        // The only default node is unreachable, so this balance can arrive only through the
        // selected custom node.
        waitUntil { adapter.balanceData.total == BigDecimal(Chain.ethBalance(Chain.ADDRESS), 18) }
    }

    @Test
    fun driverReturnsAResultOrTheNodesError() = runBlocking {
        val driver = JdkRpcDriver(URL(Chain.url))
        // eth_blockNumber returns a hex quantity, decoded here and compared with web3j's answer
        // from the same node.
        val block = driver.makeRequest(RpcRequest("eth_blockNumber"), String.serializer())
        assertEquals(Chain.web3j.ethBlockNumber().send().blockNumber, Numeric.decodeQuantity(block.result))
        val failed = driver.makeRequest(RpcRequest("eth_noSuchMethod"), String.serializer())
        // An unknown method yields no result and an error text from the node that names the
        // method.
        assertNull(failed.result)
        assertTrue(failed.error!!.message.contains("eth_noSuchMethod does not exist"))
    }
}
