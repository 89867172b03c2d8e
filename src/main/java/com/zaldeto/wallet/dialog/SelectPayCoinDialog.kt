/*
 * A bottom sheet for choosing which wallet coin to pay with, which then opens the transfer page
 * for the chosen wallet. On creation it reads the active wallets, builds a horizontal row of chain
 * tabs headed by an "all" entry, and fills the vertical coin list through updateCoinList. A tab
 * click rebuilds that list from the wallets on the chosen chain. refreshViewItems attaches
 * balances from the supplied balance items, and viewItem formats coin and fiat values using rates
 * from the lazily built repository. Tapping a coin row passes that row's wallet to
 * jumpTransferPage and closes the sheet.
 */
package com.zaldeto.wallet.dialog

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.string
import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.utils.CoinFormatted
import com.zaldeto.wallet.databinding.DialogSelectPayCoinBinding
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.jumpTransferPage
import com.zaldeto.wallet.ui.balance.BalanceModule
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.ruffian.library.widget.RTextView
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Coin
import java.math.BigDecimal
import timber.log.Timber

class SelectPayCoinDialog(
    private val activity: Activity,
    private val currentChain: Blockchain, private val allBalanceViewItems: List<BalanceModule.BalanceItem>, val address: String? = null
) : BottomPopupView(activity) {
    lateinit var mBinding: DialogSelectPayCoinBinding
    /**
     * Index of the highlighted chain tab. Position 0 is the prepended "all" tab, so it starts
     * selected.
     */
    private var mSelectIndex = 0

    /**
     * Built on first use, which is the setCoinUids call in onCreate.
     */
    private val xRateService: BalanceXRateRepository by lazy {
        BalanceXRateRepository(
            WalletApp.currencyManager,
            WalletApp.marketKit
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_pay_coin
    }

    override fun getPopupHeight(): Int {
        // Returns 80% of the screen height, so a 2000 px screen gives a 1600 px sheet.
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSelectPayCoinBinding.bind(popupImplView)
        // With no active account, neither list is set up, and only the add-coin and close buttons
        // do anything.
        if (WalletApp.accountManager.activeAccount != null) {
            WalletApp.walletManager.activeWallets.let { coins ->
                Timber.d("allChains size:::${coins.size}")

                Timber.d("coin size:::${coins.size}")
                // This passes coin codes. viewItem later looks up latestRates by coin code as
                // well.
                xRateService.setCoinUids(coins.map { it.coin.code })

                mBinding.rvChain.linear(RecyclerView.HORIZONTAL).setup {
                    addType<Blockchain>(R.layout.adapter_tab_chain)
                    onBind {
                        findView<RTextView>(R.id.tv_chain_name).run {
                            // The highlight depends only on mSelectIndex, so changing the
                            // selection requires rebinding every tab, hence notifyDataSetChanged
                            // in the click handler.
                            isSelected = mSelectIndex == modelPosition
                        }
                    }
                    onClick(R.id.tv_chain_name) {
                        mSelectIndex = modelPosition
                        notifyDataSetChanged()
                        // Tab 0 shows every wallet. Any other tab filters by the clicked model's
                        // blockchain uid. Tabs come from a set, so each chain appears once.
                        if (mSelectIndex == 0) {
                            updateCoinList(coins.map { it.coin }, coins)
                        } else {
                            // The same filter builds both lists, so coins[i] and wallets[i] refer
                            // to the same wallet. updateCoinList depends on that alignment.
                            getModel<Blockchain>().run {
                                updateCoinList(
                                    coins.filter { it.token.blockchain.uid == this.uid }
                                        .map { it.coin },
                                    coins.filter { it.token.blockchain.uid == this.uid }
                                )
                            }
                        }
                    }
                }.models = coins.map { it.token.blockchain }.toSet().toMutableList().apply {
                    // First tab stands for "all chains"
                    add(
                        0, Blockchain(
                            BlockchainType.Bitcoin, string(R.string.wallet_all), "11"
                        )
                    )
                }
                // The initial list matches the preselected "all" tab.
                updateCoinList(coins.map { it.coin }, coins)
            }
        }
        mBinding.rtAddCoin.onClick {
            // Opens the add-coin screen for the chain this dialog was given, not the selected
            // tab's chain.
            activity.navigationWithModel("/wallet/add/coin",currentChain)
            dismiss()
        }
        mBinding.ibClose.onClick {
            dismiss()
        }
    }

    private fun updateCoinList(
        coins: List<Coin>,
        wallets: List<Wallet>
    ) {
        // A fresh setup runs on every tab change, replacing the row layout, click handler and
        // models together.
        mBinding.rvCoin.linear().setup {
            addType<PayCoinViewItem<Coin>>(R.layout.adapter_pay_coin)
            onClick(R.id.cl_coin_item) {
                // modelPosition indexes wallets directly. This is valid because refreshViewItems
                // makes exactly one row per coin, in the same order.
                jumpTransferPage(wallets[modelPosition], activity, address)
                dismiss()
            }
        }.models = refreshViewItems(coins, wallets)
    }

    private fun refreshViewItems(
        coins: List<Coin>,
        wallets: List<Wallet>
    ): List<PayCoinViewItem<Coin>> {
        Timber.d("refreshBalanceItems:::::::${allBalanceViewItems.size}  coinLists:::${coins.size}")
        val list = mutableListOf<PayCoinViewItem<Coin>>()
        // One row per coin, defaulting to a zero balance; the balance item of the row's wallet
        // replaces it, so the same coin code on two chains keeps each chain's balance.
        coins.forEachIndexed { index, coin ->
            list.add(viewItem(coin, BigDecimal.ZERO))
            // Any balance item whose token matches overwrites the zero row. If several match, the
            // last one wins; if none match, the balance stays zero.
            allBalanceViewItems.forEach {
                Timber.d("refreshBalanceItems:::::::$it")
                Timber.d("refreshBalanceItems:::::::coinLists $coin ")
                Timber.d("refreshBalanceItems:::::::is ${it.wallet.coin.code == coin.code} coinName:::${it.wallet.coin.code} coinName2:::${coin.code}")
                if (it.wallet.token == wallets[index].token) {
                    list[index] = viewItem(coin, it.balanceData.total)
                }
            }
            Timber.d("postValue:::::::${list.size}")
        }
        return list
    }

    private fun viewItem(
        item: Coin,
        balance: BigDecimal = BigDecimal.ZERO
    ): PayCoinViewItem<Coin> {
        // Rates are looked up by coin code at the moment each row is built. Rows are not refreshed
        // later when rates change.
        val exchangeRate = xRateService.latestRates
        return PayCoinViewItem(
            item = item,
            coinValue = CoinFormatted.coinValue(
                AdapterState.Synced,
                balance,
                true,
                false,
                6
            ),
            fiatValue = CoinFormatted.currencyValue(
                AdapterState.Synced,
                balance,
                exchangeRate[item.code],
                visible = true,
                fullFormat = true,
                currency = xRateService.baseCurrency
            ),
        )
    }
}
