/*
 * Shows a wallet's transaction records in a list, filtered by a direction chosen through a
 * fragment argument. newInstance stores a type code in the arguments. On lazy start, lazyInit
 * reads that code and the host activity's wallet, then sets the blockchain, transaction-type and
 * coin filters on TransactionsViewModel. After the view model reports success, transactionList
 * replaces the adapter's models, and initView's binder draws each row's time, icon, status and
 * progress bar.
 */
package com.zaldeto.wallet.ui.transfer

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.color
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.FragmentBalanceCoinListBinding
import com.zaldeto.wallet.entities.ViewState
import com.zaldeto.wallet.providers.Translator
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.widget.QMUIProgressBar
import timber.log.Timber

class TransferRecordFragment : BaseLazyFragment<FragmentBalanceCoinListBinding>() {

    /**
     * Scoped to this fragment and built through TransactionsModule.Factory, so each page has its
     * own filters and list.
     */
    val mChainViewModel: TransactionsViewModel by viewModels { TransactionsModule.Factory() }

    companion object {
        fun newInstance(type: String): TransferRecordFragment {
            val fragment = TransferRecordFragment()
            val args = Bundle()
            // The key must match the one read in lazyInit.
            args.putString("PARAMETER_TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        mBinding.rvList.linear().setup {
            addType<TransactionViewItem>(R.layout.adapter_record_item)
            onBind {
                val tvDealTime = findView<TextView>(R.id.tv_deal_time)
                val tvState = findView<TextView>(R.id.tv_state)
                val imgType = findView<ImageView>(R.id.iv_type)
                val progressBar = findView<QMUIProgressBar>(R.id.qb_progress)

                val model = getModel<TransactionViewItem>()
                tvDealTime.text = TimeUtils.millis2String(model.date.time)
                // Rows are recycled, so progress is cleared before the branches below set it
                // again.
                progressBar.progress = 0
                // Incoming rows are found by comparing the title with the translated receive
                // string, so they always show as succeeded with a gray bar.
                if (model.title == Translator.getString(R.string.Transactions_Receive)) {
                    imgType.setImageResource(R.drawable.icon_wallet_down)
                    tvState.text =
                        Translator.getString(R.string.Transactions_Receive_SUCCEED)
                    tvState.setTextColor(color(R.color.good_color))
                    progressBar.setProgressColor(color(R.color.gray_c4))
                } else {
                    imgType.setImageResource(R.drawable.icon_wallet_up)


                    // For outgoing rows, a null progress counts as finished. Otherwise the
                    // fraction is shown as pending.
                    if (model.progress == null) {
                        progressBar.progress = 0
                        tvState.text =
                            Translator.getString(R.string.Transactions_Transfer_SUCCEED)

                        tvState.setTextColor(color(R.color.good_color))
                        progressBar.setProgressColor(color(R.color.gray_c4))
                    } else {
                        tvState.text =
                            Translator.getString(R.string.Transactions_Transfer_ING)

                        tvState.setTextColor(color(R.color.txt_help))

                        // The fraction is scaled to a percentage, so 0.35 becomes 35.
                        progressBar.progress = (model.progress * 100).toInt()
                        progressBar.setProgressColor(color(R.color.color_gray_e4))
                    }
                }
            }

            onClick(R.id.rl_record_item) {

            }
        }
    }

    override fun lazyInit() {
        // Throws if the host is not CoinTransferRecordActivity or its mWallet is null.
        val mWallet = (activity as CoinTransferRecordActivity).mWallet!!
        mChainViewModel.onEnterFilterBlockchain(Filter(mWallet.token.blockchain,true))
        requireArguments().getString("PARAMETER_TYPE")?.let {
            // "1" selects All, "2" Outgoing and "3" Incoming. Any other code, or a missing
            // argument, leaves the view model's current type.
            when (it) {
                "1" -> {
                    mChainViewModel.filterTransactionType = FilterTransactionType.All
                }
                "2" -> {
                    mChainViewModel.filterTransactionType = FilterTransactionType.Outgoing
                }
                "3" -> {
                    mChainViewModel.filterTransactionType = FilterTransactionType.Incoming
                }
            }
        }


        mChainViewModel.filterCoin = TransactionWallet(
            mWallet.token, mWallet.transactionSource, mWallet.badge
        )
        // The list is bound only once viewState reaches Success, and the data observer is
        // registered inside that callback.
        mChainViewModel.viewState.observe(this) {
            if (it == ViewState.Success) {
                mChainViewModel.transactionList.observe(this) { data ->
                    mBinding.rvList.bindingAdapter.models = data
                    Timber.d("record:::::$data")
                }
            }
        }
    }
}
