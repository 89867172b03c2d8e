/*
 * Bottom sheet that reuses the chain-selection layout to pick several blockchains at once.
 * selectList holds the positions of checked rows. Each tap toggles a position in that list and
 * reports it through onClick. Confirm calls onConfirm and then dismisses, but only when at least
 * one position is selected. onCreate hides the close button and shows the divider line and confirm
 * button, so the same layout fits this mode.
 */
package com.zaldeto.wallet.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.taldano.marketkit.models.Blockchain

class SelectImportChainDialog(
    context: Context,
    private val mBlockchains: List<Blockchain>,
    val onClick: Function2<Int, Boolean, Unit>,
    private val onConfirm: () -> Unit,
) :
    BottomPopupView(context) {

    /**
     * Holds row positions into mBlockchains in tap order, not Blockchain objects. It is public so
     * code outside can read the selection.
     */
    val selectList:MutableList<Int> = mutableListOf<Int>()

    override fun getImplLayoutId(): Int = R.layout.dialog_select_chain

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_chain_list)
        val ibClose = findViewById<ImageButton>(R.id.ib_close)
        val line = findViewById<View>(R.id.line)
        ibClose.gone()
        line.visible()
        rv.linear().setup {
            addType<Blockchain>(R.layout.adapter_chain_item)
            onBind {
                findView<ImageView>(R.id.iv_select).setVisible(selectList.contains(modelPosition))
            }
            onClick(R.id.ll_chain) {
                // The flag sent to onClick is the state before the tap, so true means the row was
                // just unchecked. For example, tapping a checked row 2 removes 2 and reports (2,
                // true).
                val isSelect = selectList.contains(modelPosition)

                if(isSelect){
                    // Kotlin's remove takes the element here, so this drops the value
                    // modelPosition, not the entry at that index.
                    selectList.remove(modelPosition)
                }else{
                    selectList.add(modelPosition)
                }
                onClick.invoke(modelPosition,isSelect)
                notifyDataSetChanged()
            }
        }.models = mBlockchains

        findViewById<TextView>(R.id.tv_confirm).apply {
            visible()
            onClick {
                // With nothing selected, confirming only shows a toast and leaves the sheet open.
                if(selectList.isEmpty()){
                    toast(R.string.wallet_chain_min)
                } else {
                    onConfirm.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun getPopupHeight(): Int = (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
}
