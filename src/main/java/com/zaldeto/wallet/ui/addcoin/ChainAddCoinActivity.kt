/*
 * init injects router arguments, shows the chain in the title, and wires the search box, the chain
 * picker and a list fed by viewModel.viewItemsLiveData. Each text change goes to updateFilter, and
 * so does each chain change, together with the current search text. setModels replaces the list
 * whenever the view model publishes. Switch taps only call enable or disable; the row's switch
 * state changes through the next published list.
 */
package com.zaldeto.wallet.ui.addcoin

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.routerInject
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.ActivityWalletAddCoinBinding
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.getImageUrl
import com.zaldeto.wallet.toChains
import com.zaldeto.wallet.ui.importaccount.CoinViewItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.kotlin.onClick
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.TokenType

/**
 * The tokens of a chain (PARAMETER_MODEL, the account's current chain), searchable by name or
 * code; a tap on the switch enables or disables a token, native coins excepted.
 */
class ChainAddCoinActivity : BaseActivity<ActivityWalletAddCoinBinding>() {

    /**
     * Stays null when no chain is passed, which leaves the chain name blank in showChain.
     */
    @JvmField
    var mBlockchain: Blockchain? = null

    val viewModel by viewModels<ManageWalletsViewModel> { ManageWalletsModule.Factory() }

    override fun init() {
        // Must run before showChain, which reads mBlockchain.
        routerInject()
        showChain()
        mBinding.ibBack.onClick { finish() }
        mBinding.rlTitle.onClick {
            // With no active account there is no picker, and the tap is ignored.
            val chains = WalletApp.accountManager.activeAccount?.toChains() ?: return@onClick
            // The dialog makes the tapped chain the account's current one before calling back.
            WalletDialogUtils.showFilterChainDialog(this, chains, true) { index ->
                mBlockchain = chains[index]
                showChain()
                // Re-applies the current search text after the chain switch, so the view model
                // rebuilds the list with the search kept.
                viewModel.updateFilter(mBinding.edSearch.text.toString())
            }
        }
        mBinding.edSearch.doAfterTextChanged { viewModel.updateFilter(it.toString()) }
        mBinding.rv.linear().setup {
            addType<CoinViewItem<ConfiguredToken>>(R.layout.adapter_wallet_coin)
            onBind {
                val model = getModel<CoinViewItem<ConfiguredToken>>()
                findView<ImageView>(R.id.iv_logo).loadAvatar(model.imageUrl)
                findView<ImageView>(R.id.iv_select).isSelected = model.enabled
                // Eip20 tokens show their contract address; other types fall back to the item's
                // subtitle.
                findView<TextView>(R.id.tv_contract_address).text =
                    (model.item.token.type as? TokenType.Eip20)?.address ?: model.subtitle
            }
            onClick(R.id.rl_select) {
                val model = getModel<CoinViewItem<ConfiguredToken>>()
                // Native coins cannot be toggled here, so a tap on their switch does nothing.
                if (model.item.token.type != TokenType.Native) {
                    if (model.enabled) viewModel.disable(model.item) else viewModel.enable(model.item)
                }
            }
            onClick(R.id.cl_coin_item) {
                val model = getModel<CoinViewItem<ConfiguredToken>>()
                // Relies on hasInfo being true only for Eip20 tokens, since the cast below needs
                // that type.
                if (model.hasInfo) {
                    ARouter.getInstance().build("/wallet/token/detail")
                        .withString("PARAMETER_ID", (model.item.token.type as TokenType.Eip20).address)
                        .navigation(this@ChainAddCoinActivity)
                }
            }
        }
        // Each emission replaces the whole list, so switch states follow the view model.
        viewModel.viewItemsLiveData.observe(this) { mBinding.rv.setModels(it) }
    }

    private fun showChain() {
        mBinding.tvCoinChain.text = mBlockchain?.name
        mBinding.ivCoin.loadAvatar(mBlockchain?.let { getImageUrl(it) })
    }

    /**
     * Nothing is loaded here; data arrives through viewItemsLiveData.
     */
    override fun loadPageData() {
    }
}
