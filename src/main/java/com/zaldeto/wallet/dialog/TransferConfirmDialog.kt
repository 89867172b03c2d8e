/*
 * Bottom sheet that shows a pending transfer's address, amount and miner fee for checking. It runs
 * callBack only when confirm is pressed, and closing through ibClose dismisses it without calling
 * it.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import com.zaldeto.wallet.R
import com.zaldeto.wallet.core.fee.FeeItem
import com.zaldeto.wallet.databinding.DialogTransferInfoBinding
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick

class TransferConfirmDialog(
    context: Context,
    private val sendAmountData: String,
    private val address: String,
    private val feeItem: FeeItem?,
    private val callBack: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_transfer_info

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTransferInfoBinding.bind(popupImplView)
        binding.tvTransferAddress.text = address
        binding.tvTransferAmount.text = sendAmountData
        // A null feeItem shows "---" in both fee rows.
        binding.tvMinerFees.text =
            context.getString(R.string.wallet_miner_all, feeItem?.primary ?: "---")
        binding.tvMinerFeesRmb.text = "≈ ${feeItem?.secondary ?: "---"}"
        binding.ibClose.onClick {
            dismiss()
        }
        // Dismiss comes first, so the sheet is already closing when callBack runs.
        binding.rtConfirm.onClick {
            dismiss()
            callBack()
        }
    }
}
