/*
 * Runs the wallet balance screen: account name and avatar, the selected chain, the total balance
 * or a mask, the receive address, and a coin/NFT pager whose coin tab lists the balance items of
 * the selected chain. initView starts two coroutines. One collects the view model's UI state to
 * drive the refresh indicator, the total and the coin list. The other collects the account
 * manager's active account state and, through handleAccount and showTopBalance, fills the header,
 * picks a chain and asks the view model to refresh. mBlockchain is shared by the chain dialog, the
 * coin list filter, add-coin, the transfer dialog and the scan result, and updateTab runs first in
 * initView because the state collector reads fragments[0].
 */
package com.zaldeto.wallet.ui.balance

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.common.FixFragmentPagerAdapter
import com.zaldeto.core.common.FragmentLazyPagerAdapter
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationResult
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.balance
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.getImageUrl
import com.zaldeto.wallet.isBuckUpHint
import com.zaldeto.wallet.toChains
import com.zaldeto.wallet.core.managers.ActiveAccountState
import com.zaldeto.wallet.databinding.FragmentWallectMainBinding
import com.zaldeto.wallet.dialog.SelectWalletDialog
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.ViewState
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.TokenType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BalanceFragment : BaseLazyFragment<FragmentWallectMainBinding>() {
    /**
     * Built by BalanceModule.Factory and scoped to this fragment.
     */
    val viewModel by viewModels<BalanceViewModel> { BalanceModule.Factory() }

    /**
     * Filled by updateTab with BalanceCoinListFragment at index 0 and WalletNFTFragment at index
     * 1; the UI state collector casts index 0 to the coin list.
     */
    val fragments: MutableList<Fragment> = mutableListOf<Fragment>()
    /**
     * Only its id is used: showTopBalance sets it and onDataRefresh reads it to reload the avatar.
     */
    var mHomeRefreshData: HomeRefreshData? = HomeRefreshData()
    /**
     * Chain currently selected, null until updateWalletChain runs; while null, add-coin, the
     * transfer dialog and the scan result do nothing.
     */
    var mBlockchain: Blockchain? = null
    /**
     * Chains of the active account from toChains, offered by the chain dialog; while null the
     * dialog does not open.
     */
    var mChains: List<Blockchain>? = null
    /**
     * Items from the last Success state.
     */
    var mBalanceViewItems: List<BalanceViewItem>? = null

    override fun lazyInit() {
    }

    /**
     * Returning true lets onDataRefresh receive RefreshEvent through EventBus.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true, 0.2f)
            titleBarMarginTop(mBinding.llTitle)
            init()
        }
        updateTab()
        mBinding.rlScan.onClick {
            isBuckUpHint {
                // The result comes back through onActivityResult.
                navigationResult(
                    this,
                    "/wallet/scan",
                    100
                )
            }
        }
        mBinding.ibShow.onClick {
            viewModel.toggleBalanceVisibility()
        }
        mBinding.ibAddCoin.onClick {
            // Navigates only when a chain is selected, passing it as the model.
            mBlockchain?.let { it1 ->
                activity.navigationWithModel(
                    "/wallet/add/coin",
                    it1
                )
            }
        }
        mBinding.ibBack.onClick { activity.finish() }
        mBinding.ibCopy.onClick {
            // Copies whatever showBalance last put in the address view.
            copyText(
                mBinding.tvWalletAddress.text.toString()
            )
        }
        mBinding.llSelectWallet.onClick {
            selectWallet()
        }
        mBinding.rlTitle.onClick {
            selectChain()
        }

        mBinding.rlTransactionCoin.onClick {
            isBuckUpHint {
                // When no chain is selected, the elvis return leaves the lambda before the dialog
                // is built.
                WalletDialogUtils.showChainCoinDialog(
                    activity,
                    allBalanceViewItems = viewModel.getAllBalanceViewItems(),
                    currentBlockchain = mBlockchain ?: return@isBuckUpHint,
                )
            }
        }
        lifecycleScope.launch {
            // errors of the state flow are logged and shown instead of ending the scope
            flow<BalanceUiState> {
                try {
                    // After either catch below the inner flow completes, so this coroutine
                    // receives no further states.
                    viewModel.uiState.collect { emit(it) }
                } catch (e: CancellationException) {
                    Timber.d("handleErrors::::CancellationException ${e.getMsg()} ${e.javaClass.simpleName}")
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: ${e.getMsg()} ${e.javaClass.simpleName}")
                    toast(e.getMsg())
                }
            }.collect {
                // a state that fails is shown here, so the next states still reach the screen
                try {
                    Timber.d("emitState::::接受")
                    Timber.d("viewState------->$it")
                    Timber.d("viewState------->viewState:::::${it.viewState}")
                    Timber.d("viewState------->viewState.isRefreshing:::::${it.isRefreshing()}")
                    // The refresh header follows the state: autoRefresh while refreshing,
                    // finishRefresh otherwise.
                    if (it.isRefreshing()) {
                        mBinding.plRefresh.autoRefresh()
                    } else {
                        mBinding.plRefresh.finishRefresh()
                    }
                    // Other view states only drive the refresh indicator; the items are kept from
                    // Success alone.
                    if (it.viewState == ViewState.Success) {
                        mBalanceViewItems = it.balanceViewItems
                        Timber.d("ViewState.Success------->${mBalanceViewItems?.size}  ")
                        mBalanceViewItems?.apply {
                            // An empty list leaves the total, address and coin list as they were.
                            // With items from two chains and Ethereum selected, only the Ethereum
                            // items reach the coin tab.
                            if (isNotEmpty()) {
                                showBalance(first())
                                (fragments[0] as BalanceCoinListFragment)
                                    .updateCoinList(filter { item ->
                                        item.wallet.token.blockchainType == mBlockchain?.type
                                    })
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: ${e.getMsg()} ${e.javaClass.simpleName}")
                    toast(e.getMsg())
                }
            }
        }

        mBinding.plRefresh.onRefresh {
            // The refreshed data returns through uiState to the collector above.
            viewModel.onRefresh()
        }
        mBinding.rlCoinAddress.onClick {
            isBuckUpHint {
                // Takes the first active wallet whose chain uid matches the account's
                // currentChainType and whose token is Native; with no match nothing opens.
                WalletApp.walletManager.activeWallets.firstOrNull {
                    it.token.blockchainType.uid == WalletApp.accountManager.activeAccount?.currentChainType!! && it.token.type == TokenType.Native
                }?.let { currentWallet ->
                    activity.navigationWithModel(
                        "/wallet/receive",
                        currentWallet
                    )
                }
            }
        }
        mBinding.rtBackup.onClick {
            // Passes the active account and nextPath "balance" to the backup screen.
            activity.navigationWithModel(
                "/wallet/backups",
                WalletApp.accountManager.activeAccount,
                nextPath = "balance"
            )
        }
        lifecycleScope.launch {
            flow<ActiveAccountState> {
                try {
                    // Same wrapping as the UI state flow, but errors are only logged, not shown.
                    WalletApp.accountManager.activeAccountStateFlow.collect { emit(it) }
                } catch (e: CancellationException) {
                    Timber.d("handleErrors::::CancellationException ${e.message} ${e.javaClass.simpleName}")
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: ${e.message} ${e.javaClass.simpleName}")
                }
            }.collect {
                // an account that fails is logged here, so later account changes are still handled
                try {
                    handleAccount(it)
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: ${e.message} ${e.javaClass.simpleName}")
                }
            }
        }
    }

    private fun selectChain() {
        showChainDialog()
    }

    /**
     * Sets the selected chain and the header's chain name and icon; null clears the name and loads
     * the icon with null. The coin list is not refiltered here, only at the next Success state.
     */
    private fun updateChain(it: Blockchain?) {
        mBlockchain = it
        Timber.d("Blockchain::::::updateChain------------->$mBlockchain")
        // Logs the formatted total only when the total state is Visible.
        if (null != viewModel.totalUiState && viewModel.totalUiState.value is TotalUIState.Visible) {
            Timber.tag("totalBalance")
                .d("primaryAmountStr:::${(viewModel.totalUiState.value as TotalUIState.Visible).primaryAmountStr.balance()}")
        }
        mBinding.tvCoinChain.text = it?.name
        mBinding.ivCoin.loadAvatar(if (null != it) getImageUrl(it) else null)
    }

    private fun selectWallet() {
        // Opens the wallet picker as a popup that closes itself on dismiss actions.
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(
                SelectWalletDialog(activity)).show()
    }

    private fun updateTab() {
        val titles = arrayOf(
            string(R.string.wallet_tab_coin),
            string(R.string.wallet_tab_nft))
        // Each page is obtained from FixFragmentPagerAdapter.instantiateFragment with the pager id
        // and its position.
        fragments.add(FixFragmentPagerAdapter.instantiateFragment(
            R.id.vp,
            childFragmentManager,
            0,
            BalanceCoinListFragment()
        ))
        fragments.add(FixFragmentPagerAdapter.instantiateFragment(
            R.id.vp, childFragmentManager, 1,
            WalletNFTFragment()))
        // The adapter gets a copy of the list, so later changes to fragments do not reach it.
        val adapter = FragmentLazyPagerAdapter(childFragmentManager, fragments.toMutableList())
        mBinding.vp.adapter = adapter
        mBinding.stl.setViewPager(mBinding.vp, titles)
        // Limit 2 keeps both pages alive once created.
        mBinding.vp.offscreenPageLimit = fragments.size
        mBinding.vp.currentItem = 0
        mBinding.stl.getTitleView(0)
            ?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mBinding.stl.getTitleView(1)
            ?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Tapping a tab moves the pager; reselecting does nothing.
        mBinding.stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun showChainDialog() {
        // The clicked position indexes the same list shown in the dialog.
        mChains?.let { data ->
            WalletDialogUtils.showFilterChainDialog(activity,
                data,
                onItemClickListener = { position ->
                    updateChain(data[position])
                })
        }
    }

    fun showBalance(currentBalance: BalanceViewItem) {
        // The backup button shows when the account is not backed up; a null account counts as not
        // backed up.
        mBinding.rtBackup.setVisible(!(WalletApp.accountManager.activeAccount?.isBackedUp
            ?: false))

        // ibShow is selected while the balance is visible.
        mBinding.ibShow.isSelected = !viewModel.uiState.value.balanceHidden
        // Hidden balances show a fixed mask; otherwise the Visible total's primary amount is
        // formatted by balance().
        if (viewModel.uiState.value.balanceHidden) {
            mBinding.tvAllWallet.text = "*****"
        } else {
            mBinding.tvAllWallet.text =
                (viewModel.totalUiState.value as TotalUIState.Visible).primaryAmountStr.balance()
        }
        // The address comes from the receive adapter of the native wallet on the current chain;
        // with no match the previous text stays.
        WalletApp.walletManager.activeWallets.firstOrNull {
            it.token.blockchainType.uid == WalletApp.accountManager.activeAccount?.currentChainType!! && it.token.type == TokenType.Native
        }?.let { currentWallet ->
            mBinding.tvWalletAddress.text = WalletApp.adapterManager.getReceiveAdapterForWallet(
                currentWallet
            )?.receiveAddress
        }
    }

    private fun showTopBalance(mBalanceScreenState: BalanceScreenState) {
        // NoAccount leaves this screen for the wallet launch flow.
        if (mBalanceScreenState == BalanceScreenState.NoAccount) {
            WalletApp.launchWallet(activity)
            activity.finish()
        } else if (mBalanceScreenState is BalanceScreenState.HasAccount) {
            mHomeRefreshData?.id = mBalanceScreenState.accountViewItem.id
            mBinding.plRefresh.finishRefresh()
            mBinding.tvAccountName.text = mBalanceScreenState.accountViewItem.name
            mBinding.ciHeader.loadAvatar(BJAppConfigHelper.getWalletPic(mBalanceScreenState.accountViewItem.id))
            // The chain is chosen before onRefresh, so the Success state that follows filters by
            // it.
            updateWalletChain()
            viewModel.onRefresh()
        }
    }

    private fun updateWalletChain() {
        mChains = WalletApp.accountManager.activeAccount?.toChains()
        Timber.d("activeAccount:::${WalletApp.accountManager.activeAccount?.name} mChains:::$mChains currentChainType--------------------->${WalletApp.accountManager.activeAccount?.currentChainType}")
        // An account with no current chain gets the first of its chains stored, e.g. chains [A, B]
        // and none set stores A's uid, and the header then shows A.
        if (WalletApp.accountManager.activeAccount?.currentChainType.isNullOrEmpty()) {
            WalletApp.accountManager.activeAccount?.copy(
                currentChainType = mChains!!.first().uid)?.let {
                WalletApp.accountManager.update(it)
            }
        }
        // Resolves the stored uid to a Blockchain through marketKit.
        updateChain(WalletApp.marketKit.blockchain(WalletApp.accountManager.activeAccount?.currentChainType!!))
    }

    fun handleAccount(activeAccountState: ActiveAccountState) {
        var mBalanceScreenState: BalanceScreenState
        // NotLoaded and other states are ignored; ActiveAccount becomes HasAccount with the
        // account's watch flag, name and id, or NoAccount when it has no account.
        if (activeAccountState != ActiveAccountState.NotLoaded && activeAccountState is ActiveAccountState.ActiveAccount) {
            activeAccountState.account?.let {
                mBalanceScreenState = BalanceScreenState.HasAccount(
                    AccountViewItem(it.isWatchAccount, it.name, it.id)
                )
                showTopBalance(mBalanceScreenState)
            } ?: run {
                mBalanceScreenState = BalanceScreenState.NoAccount
                showTopBalance(mBalanceScreenState)
            }
        }
    }

    /**
     * Runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRefresh(mRefreshEvent: RefreshEvent) {
        // Reloads the avatar for the shown account id, or an empty id before any account was
        // shown, then asks the view model to update the balance symbol.
        mBinding.ciHeader.loadAvatar(BJAppConfigHelper.getWalletPic(mHomeRefreshData?.id ?: ""))
        viewModel.upBalanceSymbol()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult-->" + "requestCode：" + requestCode + ",resultCode:" + resultCode)
        // Other request codes are only logged.
        when (requestCode) {
            // 100 is the request code the scan button uses. A successful scan opens the coin
            // dialog with the scanned text as the address.
            100 -> {
                // Non-OK results are ignored; the address comes from the "PARAMETER_ID" extra and
                // is null when no data was returned.
                if (Activity.RESULT_OK == resultCode) {
                    WalletDialogUtils.showChainCoinDialog(
                        activity,
                        allBalanceViewItems = viewModel.getAllBalanceViewItems(),
                        currentBlockchain = mBlockchain ?: return,
                        address = data?.getStringExtra("PARAMETER_ID")
                    )
                }
            }
        }
    }
}
