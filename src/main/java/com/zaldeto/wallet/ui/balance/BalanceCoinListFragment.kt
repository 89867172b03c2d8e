/*
 * Shows BalanceViewItem rows in a list set up with the BRV adapter, filled from outside through
 * updateCoinList. Tapping a row opens the transfer record route with that row's wallet. A long
 * press on a non-native token asks for confirmation and then disables its configured token through
 * ManageWalletsViewModel.
 */
package com.zaldeto.wallet.ui.balance

import androidx.fragment.app.viewModels
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.string
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.FragmentBalanceCoinListBinding
import com.zaldeto.wallet.ui.addcoin.ManageWalletsModule
import com.zaldeto.wallet.ui.addcoin.ManageWalletsViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import io.taldano.marketkit.models.TokenType

class BalanceCoinListFragment : BaseLazyFragment<FragmentBalanceCoinListBinding>() {

    /**
     * Scoped to this fragment and built by ManageWalletsModule.Factory. Here it is only used to
     * disable coins.
     */
    val viewModel by viewModels<ManageWalletsViewModel> { ManageWalletsModule.Factory() }

    override fun initView() {
        mBinding.rvList.linear().setup {
            addType<BalanceViewItem>(R.layout.adapter_my_coin)
            onClick(R.id.rl_coin_item) {
                val coinItem = getModel<BalanceViewItem>()
                val wallet = coinItem.wallet
                activity.navigationWithModel("/wallet/transfer/record", wallet)
            }

            // Native coins cannot be removed from the list
            onLongClick(R.id.rl_coin_item) {
                val coinItem = getModel<BalanceViewItem>()
                if (coinItem.wallet.token.type != TokenType.Native)
                    ComDialogUtils.showMultDialog(activity, string(R.string.wallet_del_coin_title), string(R.string.wallet_del_coin_hint)) {
                        // Runs only after the user confirms the dialog. The rows shown are not
                        // changed here, so the list changes only when updateCoinList is called
                        // again.
                        viewModel.disable(coinItem.wallet.configuredToken)
                    }
            }
        }
    }

    fun updateCoinList(list: List<BalanceViewItem>) {
        // If the binding or its adapter is null, the list is dropped and not kept for later.
        binding?.rvList?.bindingAdapter?.models = list
    }

    override fun lazyInit() {

    }

}
