/*
 * Applies each send-bitcoin UI state to the transfer activity. It logs the state, stores the
 * available balance formatted without a coin code, and toasts any address error. It then enables
 * the next button only when sending is allowed and shows the balance with the coin code in the
 * balance label.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SendBitcoinStateCollector(
    private val scope: CoroutineScope,
    private val activity: TransferBitcoinAccountActivity,
) : FlowCollector<SendBitcoinUiState> {
    override suspend fun emit(state: SendBitcoinUiState) {
        Timber.d("fee::::${state.fee} coinRate::::${activity.viewModel.coinRate}  amountCaution::${state.amountCaution}::${state}")
        WalletApp.numberFormatter.also {
            // Throws if the wallet or its token is missing.
            activity.availableBalance = it.formatCoinFull(
                state.availableBalance,
                "",
                activity.mWallet?.token?.decimals!!
            )
        }
        // Only a non-null address error produces a toast.
        state.addressError?.also { toast(it.message) }
        activity.mBinding.also {
            it.rtNext.isEnabled = state.canBeSend
            // Uses the same token decimals as the stored balance, so the label and the stored
            // value share one precision. A missing wallet or token throws here as well.
            it.tvBalance.text =
                activity.getString(
                    R.string.wallet_transfer_balance,
                    WalletApp.numberFormatter.formatCoinFull(
                        state.availableBalance,
                        activity.mWallet?.token?.fullCoin?.coin?.code,
                        activity.mWallet?.token?.decimals!!
                    )
                )
        }
    }
}
