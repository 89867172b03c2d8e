/*
 * Applies each send UI state to the transfer screen. It shows a toast for any address error and
 * any amount caution, sets the next button, and shows the available balance. The balance is
 * formatted twice with the wallet token's decimals: once with an empty coin code for the
 * activity's availableBalance field, and once with the coin code for the balance label.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.send.SendUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransferAccountActivityStateCollector(
    private val scope: CoroutineScope,
    private val activity: TransferAccountActivity,
) : FlowCollector<SendUiState> {

    override suspend fun emit(value: SendUiState) {
        val addressError = value.addressError
        if (addressError != null) {
            toast(addressError.message)
        }
        val amountCaution = value.amountCaution
        if (amountCaution != null) {
            toast(amountCaution)
        }
        val binding = activity.mBinding
        // The next button stays disabled until a fee item is set, even when the state allows
        // sending.
        binding.rtNext.isEnabled = value.canBeSend && activity.mFeeItem != null

        val availableBalance =  WalletApp.numberFormatter.formatCoinFull(
            value.availableBalance,
            "",
            activity.mWallet?.token!!.decimals
        )
        activity.availableBalance=availableBalance

        // The label uses the coin code, while the stored value above uses an empty string.
        binding.tvBalance.text = activity.getString(
            R.string.wallet_transfer_balance,
            WalletApp.numberFormatter.formatCoinFull(
                value.availableBalance,
                activity.mWallet?.token?.fullCoin?.coin?.code,
                activity.mWallet?.token!!.decimals
            )
        )

    }
}
