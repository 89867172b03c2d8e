/*
 * Shows the given blockchains in a bottom popup list and reports the position of the tapped row to
 * the onClick callback before closing. The check mark on each row comes from comparing the active
 * account's current chain type with that chain's uid, not from the stored index.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.setVisible
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.taldano.marketkit.models.Blockchain

class SelectWalletChainDialog(context: Context, private val mBlockchains:List<Blockchain>, val onClick: (Int) -> Unit) :
    BottomPopupView(context) {

    //记录当前钱包币的索引
    private var mCurrentChainIndex: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_chain
    }

    override fun onCreate() {
        super.onCreate()

        val rvChainCoin = findViewById<RecyclerView>(R.id.rv_chain_list)
        rvChainCoin.linear().setup {
            addType<Blockchain>(R.layout.adapter_chain_item)
            onBind {
                // The mark is visible only on rows whose uid equals the active account's
                // currentChainType; with no active account, no row is marked.
                findView<ImageView>(R.id.iv_select).setVisible(
                    WalletApp.accountManager.activeAccount?.currentChainType == getModel<Blockchain>().uid
                )
            }
            onClick(R.id.ll_chain) {
                // modelPosition indexes the models list, which is mBlockchains, so the callback
                // can look up the chosen chain by this index.
                mCurrentChainIndex = modelPosition
                // Rebinds every row so the marks are recomputed from the account state.
                notifyDataSetChanged()
                // The callback runs before dismiss, while the popup is still shown.
                onClick.invoke(mCurrentChainIndex)
                dismiss()
            }
        }.models=(mBlockchains)

        val confirmBtn = findViewById<TextView>(R.id.tv_confirm)
        // Confirm only closes the popup and does not call the callback.
        confirmBtn.onClick {
            dismiss()
        }


    }

    override fun getPopupHeight(): Int {
        // Popup height is 80% of the screen height, e.g. 2000 px gives 1600 px.
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
    }
}
