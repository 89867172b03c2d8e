/*
 * Binds one transaction row from the holder's TransactionViewItem, filling in the time, direction
 * icon, status text and color, and progress bar. Direction comes from comparing the item's title
 * with the translated receive string. A failed item shows the fail label whatever its progress is.
 * Otherwise a non-null progress means in progress and null means completed.
 */
package com.zaldeto.wallet.ui.transfer

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.zaldeto.core.extension.color
import com.zaldeto.wallet.R
import com.zaldeto.wallet.providers.Translator
import com.drake.brv.BindingAdapter
import com.qmuiteam.qmui.widget.QMUIProgressBar

internal object TransactionRecordBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val tvDealTime = holder.findView<TextView>(R.id.tv_deal_time)
        val tvState = holder.findView<TextView>(R.id.tv_state)
        val ivType = holder.findView<ImageView>(R.id.iv_type)
        val qbProgress = holder.findView<QMUIProgressBar>(R.id.qb_progress)
        val item: TransactionViewItem = holder.getModel()

        tvDealTime.text = TimeUtils.millis2String(item.date.time)
        // Reset first so a reused holder never keeps an old value, since only the in-progress
        // branches set it again.
        qbProgress.setProgress(0)
        // isFail is compared with true, so a null value takes the non-failure branch.
        if (item.isFail == true) {
            // Failed rows still pick the down or up icon by title.
            ivType.setImageResource(if (item.title == Translator.getString(R.string.Transactions_Receive)) R.drawable.icon_wallet_down else R.drawable.icon_wallet_up)
            tvState.text = Translator.getString(R.string.Transactions_Transfer_FAIL)
            tvState.setTextColor(color(R.color.fall_color))
        } else {
            if (item.title == Translator.getString(R.string.Transactions_Receive)) {
                ivType.setImageResource(R.drawable.icon_wallet_down)
                if (item.progress != null) {
                    tvState.text = Translator.getString(R.string.Transactions_Transfer_ING)
                    tvState.setTextColor(color(R.color.txt_help))
                    // Scaled by 100 and truncated, so for example 0.456 becomes 45.6 and then 45.
                    qbProgress.setProgress((item.progress * 100).toInt())
                } else {
                    tvState.text = Translator.getString(R.string.Transactions_Receive_SUCCEED)
                    tvState.setTextColor(color(R.color.good_color))
                }
            } else {
                ivType.setImageResource(R.drawable.icon_wallet_up)
                if (item.progress == null) {
                    qbProgress.setProgress(0)
                    tvState.text = Translator.getString(R.string.Transactions_Transfer_SUCCEED)
                    tvState.setTextColor(color(R.color.good_color))
                } else {
                    tvState.text = Translator.getString(R.string.Transactions_Transfer_ING)
                    tvState.setTextColor(color(R.color.txt_help))
                    qbProgress.setProgress((item.progress * 100).toInt())
                }
            }
        }
    }
}
