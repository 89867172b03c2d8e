/*
 * Bottom sheet that lists blockchains and lets the user pick exactly one. Tapping a row stores its
 * position in mCurrentChainIndex and redraws the list so only that row shows the check icon.
 * Confirm closes the sheet and passes the chain at that position to onClick.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.extension.setVisible
import com.zaldeto.wallet.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.taldano.marketkit.models.Blockchain

/**
 * 选择区块链弹窗
 */
class SelectChainDialog(
    context: Context,
    private val mBlockchains: List<Blockchain>,
    private val onClick: Function1<Blockchain, Unit>
) :
    BottomPopupView(context) {

    /**
     * Starts at 0, so confirming without tapping any row passes the first chain.
     */
    private var mCurrentChainIndex: Int = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_select_chain

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_chain_list).linear().setup {
            addType<Blockchain>(R.layout.adapter_chain_item)
            onBind {
                findView<ImageView>(R.id.iv_select).setVisible(mCurrentChainIndex == modelPosition)
            }
            onClick(R.id.ll_chain) {
                mCurrentChainIndex = modelPosition
                // A full refresh is needed so the previously checked row also hides its icon.
                notifyDataSetChanged()
            }
        }.models = mBlockchains

        findViewById<TextView>(R.id.tv_confirm).onClick {
            dismiss()
            onClick.invoke(mBlockchains[mCurrentChainIndex])
        }
    }

    /**
     * Height is 80% of the screen, so a 2000 px screen gives a 1600 px sheet.
     */
    override fun getPopupHeight(): Int = (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
}
