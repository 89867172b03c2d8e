/*
 * Sends ETH and an ERC-20 token through the transfer page against a local chain reached with
 * web3j, checking balances, the gas price and PIN handling. It then checks the form's refusals and
 * the per-chain balances in the pay-coin dialog. Each send goes home screen, pay-coin dialog,
 * transfer page, confirmation popup and PIN. confirm leaves the PIN dialog open for the caller.
 * Balances are read before and after each send, so the assertions hold whatever state earlier
 * tests left on the chain.
 */
package com.zaldeto.send

import android.view.View
import android.widget.TextView
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.ui.addcoin.ChainAddCoinActivity
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.transfer.CoinTransferRecordActivity
import com.zaldeto.wallet.ui.transfer.TransferAccountActivity
import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.balance.BalanceModule
import com.zaldeto.wallet.ui.enablecoin.configured
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.utils.Convert
import org.web3j.utils.Numeric

class SendEvmTest : WalletFlow() {

    /**
     * Account 1 of Chain's credentials receives every send.
     */
    private val recipient = Chain.credentials(1).address

    /** The home screen's transfer button, then [coin] in the pay-coin dialog. */
    private fun openTransfer(home: BalanceFragment, coin: String): TransferAccountActivity {
        click(home.mBinding.rlTransactionCoin)
        clickRow(popupView(R.id.rv_coin), coin, R.id.cl_coin_item)
        return follow()
    }

    /** Fills the form, takes Next and confirms the transfer; the PIN dialog is then open. */
    private fun TransferAccountActivity.confirm(address: String, amount: String) {
        mBinding.ctCollectionAccount.setText(address)
        mBinding.ctTransferAmount.setText(amount)
        waitUntil { mBinding.rtNext.isEnabled }
        click(mBinding.rtNext)
        // The confirmation popup fills in asynchronously; waiting for the fee row makes sure it is
        // ready before the address is read.
        waitUntil { popup().findViewById<View>(R.id.tv_miner_fees) != null }
        assertEquals(address, popupView<TextView>(R.id.tv_transfer_address).text.toString())
        click(popupView(R.id.rt_confirm))
    }

    /**
     * Reads balanceOf with a read-only eth_call to TOKEN and turns the hex reply into a number; no
     * transaction is sent.
     */
    private fun tokenBalance(address: String): BigInteger = Numeric.toBigInt(Chain.web3j.ethCall(
        Transaction.createEthCallTransaction(address, TOKEN, FunctionEncoder.encode(Function("balanceOf", listOf(Address(address)), listOf()))),
        DefaultBlockParameterName.LATEST).send().value)

    @Test
    fun sendsEthAtTheChosenGasTierOnlyWithTheRightPin() {
        val page = openTransfer(home(BlockchainType.Ethereum), "ETH")
        val before = Chain.ethBalance(Chain.ADDRESS)
        val recipientBefore = Chain.ethBalance(recipient)
        // Gas tiers load asynchronously and the time label stays empty until they arrive, so the
        // bar is moved only after that.
        waitUntil { page.mBinding.tvTransferTime.text.isNotEmpty() }
        // Tier 2 gives a 30-second estimate and, as checked below, a 24 gwei gas price.
        page.mBinding.gasBar.progress = 2
        assertEquals(page.getString(R.string.wallet_transfer_time_s, 30L), page.mBinding.tvTransferTime.text.toString())
        page.confirm(recipient, "1.5")

        // A wrong PIN gives an error toast and leaves the sender's balance unchanged.
        pin("00000000")
        assertEquals(string(R.string.wallet_pw_error), toast())
        assertEquals(before, Chain.ethBalance(Chain.ADDRESS))
        pin(PIN)
        assertEquals(CoinTransferRecordActivity::class.java.name, nextStarted().component!!.className)

        val amount = Convert.toWei("1.5", Convert.Unit.ETHER).toBigInteger()
        assertEquals(recipientBefore + amount, Chain.ethBalance(recipient))
        val block = Chain.web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, true).send().block
        // The latest block holds only this transfer, so single() finds it; passing true asks for
        // full transaction objects.
        val tx = (block.transactions.single() as org.web3j.protocol.core.methods.response.EthBlock.TransactionObject).get()
        val gasUsed = Chain.web3j.ethGetTransactionReceipt(tx.hash).send().transactionReceipt.get().gasUsed
        assertEquals(Convert.toWei("24", Convert.Unit.GWEI).toBigInteger(), tx.gasPrice)
        // Worked example: the sender pays 1.5 ETH plus gasUsed × 24 gwei; a plain transfer using
        // 21,000 gas costs 0.000504 ETH in fees.
        assertEquals(before - amount - gasUsed * tx.gasPrice, Chain.ethBalance(Chain.ADDRESS))
    }

    @Test
    fun sendsAnErc20Token() {
        // Funds the wallet with 100 tokens; after 40 are sent, 60 whole tokens (18 decimals)
        // remain.
        sendToken(Chain.ADDRESS, 100)
        val home = home(BlockchainType.Ethereum)
        click(home.mBinding.ibAddCoin)
        val add = follow<ChainAddCoinActivity>()
        // The token has to be added from the add-coin page before it can be chosen in the pay-coin
        // dialog.
        clickRow(add.mBinding.rv, "TT", R.id.rl_select)
        val page = openTransfer(home, "TT")
        val recipientBefore = tokenBalance(recipient)
        page.confirm(recipient, "40")
        pin(PIN)
        nextStarted()
        // 40 tokens at 18 decimals are 40 × 10^18 base units.
        assertEquals(recipientBefore + BigInteger.TEN.pow(18) * 40.toBigInteger(), tokenBalance(recipient))
        assertEquals(BigInteger.TEN.pow(18) * 60.toBigInteger(), tokenBalance(Chain.ADDRESS))
    }

    @Test
    fun refusesAMissingOrInvalidAddressAndTooLargeAnAmount() {
        val page = openTransfer(home(BlockchainType.Ethereum), "ETH")
        // Waits for the balance and fee to load, so the checks below run with both in place.
        waitUntil { page.availableBalance != null && page.mFeeItem != null }
        page.mBinding.ctTransferAmount.setText("1")
        click(page.mBinding.rtNext)
        // With an amount but no address, Next reports the missing address.
        assertEquals(string(R.string.wallet_address_null), toast())

        page.mBinding.ctCollectionAccount.setText("0x1234")
        waitUntil { toast() == string(R.string.send_address_invalid, "ETH") }
        assertEquals(false, page.mBinding.rtNext.isEnabled)

        page.mBinding.ctCollectionAccount.setText(recipient)
        page.mBinding.ctTransferAmount.setText("100000")
        // The large amount already raises the insufficient-balance toast while it is typed; the
        // toast is reset so the Next click must raise it again.
        waitUntil { toast() == string(R.string.wallet_insufficient_balance) }
        ShadowToast.reset()
        click(page.mBinding.rtNext)
        assertEquals(string(R.string.wallet_insufficient_balance), toast())
        // No send data was built, so the flow never reached the PIN step.
        assertEquals(null, page.mSendEvmData)
    }

    @Test
    fun theSameCoinOnTwoChainsShowsEachChainsBalanceInThePayCoinDialog() {
        val home = home(BlockchainType.Ethereum)
        val account = WalletApp.accountManager.activeAccount!!
        // The market kit's token lists fill asynchronously, so the test waits for USDT on each
        // chain before building that chain's wallet.
        val usdt = listOf(BlockchainType.Ethereum, BlockchainType.BinanceSmartChain).map { chain ->
            waitUntil { WalletApp.marketKit.tokens(chain).any { it.coin.code == "USDT" } }
            Wallet(WalletApp.marketKit.tokens(chain).first { it.coin.code == "USDT" }.configured(), account)
        }
        // The balances are set here, 12.5 on Ethereum and 7.25 on BSC, so the figure in each row
        // shows which chain's wallet it belongs to.
        val balances = usdt.zip(listOf("12.5", "7.25")).map { (wallet, amount) ->
            BalanceModule.BalanceItem(wallet, BalanceData(BigDecimal(amount)), AdapterState.Synced, null)
        }
        WalletApp.walletManager.save(usdt)
        // The dialog is shown directly with these items, so the rows show exactly these balances.
        WalletDialogUtils.showChainCoinDialog(main, balances, home.mBlockchain!!)
        idle()
        val rows = rows(popupView(R.id.rv_coin)).map { it.texts() }.filter { "USDT" in it }
        // Each amount must appear in some USDT row, so each chain gets its own row with its own
        // balance.
        assertEquals(listOf(true, true), listOf("12.5", "7.25").map { amount -> rows.any { amount in it } })
    }
}
