/*
 * Shows one wallet's balance in coin and fiat, and its transaction records filtered by a three-tab
 * bar, with send and receive buttons. The records come from TransactionsViewModel, scoped to the
 * wallet's chain and token. The balance is redrawn whenever the balance adapter or the rate
 * repository emits, through subscriptions held in disposables.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.utils.CoinFormatted
import com.zaldeto.wallet.databinding.ActivityWalletDealDetailBinding
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.getImageUrl
import com.zaldeto.wallet.jumpTransferPage
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import com.drake.brv.utils.linear
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** A wallet's balance and its records, by tab: all, outgoing, incoming. */
class CoinTransferRecordActivity : BaseToolBarActivity<ActivityWalletDealDetailBinding>() {

    @JvmField
    @Autowired
    var mWallet: Wallet? = null

    val mChainViewModel by viewModels<TransactionsViewModel> { TransactionsModule.Factory() }

    private val xRateRepository = BalanceXRateRepository(WalletApp.currencyManager, WalletApp.marketKit)
    private val disposables = CompositeDisposable()
    /**
     * This list is indexed by tab position, so it must stay in the same order as the tabs set
     * below.
     */
    private val types = listOf(FilterTransactionType.All, FilterTransactionType.Outgoing, FilterTransactionType.Incoming)

    override fun init() {
        routerInject()
        // Without a wallet nothing can be shown, so the activity closes before any view is set up.
        val wallet = mWallet ?: run {
            finish()
            return
        }
        mTitleBar.title = wallet.coin.code
        mBinding.ciLogo.loadAvatar(wallet.coin.getImageUrl())
        mBinding.stl.setIconVisible(false)
        mBinding.stl.setTabData(arrayListOf<CustomTabEntity>(
            TabEntity(string(R.string.wallet_all), 0, 0),
            TabEntity(string(R.string.send_record_outgoing), 0, 0),
            TabEntity(string(R.string.send_record_incoming), 0, 0)
        ))
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mChainViewModel.filterTransactionType = types[position]
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.vp.linear().setup {
            addType<TransactionViewItem>(R.layout.adapter_record_item)
            onBind(TransactionRecordBinder)
            // Clicks on a row's rl_record_item view go to a TransactionClickHandler built with
            // this activity.
            onClick(R.id.rl_record_item, block = TransactionClickHandler(this@CoinTransferRecordActivity))
        }
        // Scopes the records to the wallet's chain. The coin filter below narrows them to its
        // token, source and badge.
        mChainViewModel.onEnterFilterBlockchain(Filter(wallet.token.blockchain, true))
        mChainViewModel.filterCoin = TransactionWallet(wallet.token, wallet.transactionSource, wallet.badge)
        mChainViewModel.transactionList.observe(this) {
            // Each new list replaces the adapter's models outright.
            mBinding.vp.bindingAdapter.models = it
        }
        mBinding.tvTransfer.onClick {
            jumpTransferPage(wallet, this, null)
        }
        mBinding.tvReceipt.onClick {
            navigationWithModel("/wallet/receive", wallet)
        }

        // Rates are requested under the coin code, which is the same key showBalance reads from
        // latestRates.
        xRateRepository.setCoinUids(listOf(wallet.coin.code))
        // Each rate emission only triggers a redraw on the main thread, and the value is read back
        // from latestRates.
        disposables.add(xRateRepository.itemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { showBalance(wallet) })
        // With no balance adapter there is no balance subscription, and showBalance returns early.
        WalletApp.adapterManager.getBalanceAdapterForWallet(wallet)?.let { adapter ->
            disposables.add(adapter.balanceUpdatedFlowable.observeOn(AndroidSchedulers.mainThread()).subscribe { showBalance(wallet) })
        }
        showBalance(wallet)
    }

    private fun showBalance(wallet: Wallet) {
        // Without an adapter, the amount texts keep whatever they showed before.
        val balanceAdapter = WalletApp.adapterManager.getBalanceAdapterForWallet(wallet) ?: return
        val balance = balanceAdapter.balanceData.total
        mBinding.tvCoinAmount.text = CoinFormatted.coinValue(
            balanceAdapter.balanceState, balance, true, true, wallet.token.decimals
        ).value + " " + wallet.coin.code
        mBinding.tvCoinAmountLegal.text = CoinFormatted.currencyValue(
            balanceAdapter.balanceState, balance, xRateRepository.latestRates[wallet.coin.code], true, true,
            xRateRepository.baseCurrency
        ).value
    }

    override fun loadPageData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both subscriptions so no redraw reaches this activity's views after it is
        // destroyed.
        disposables.clear()
    }
}
