/*
 * Bottom popup that lists blockchains and lets the user switch the active account's current chain.
 * Tapping a row copies the active account with the chosen chain uid, saves it through the account
 * manager, reports the row index to onClick and closes. The add-chain entry opens another dialog.
 * onCreate requires an active account.
 */
package com.zaldeto.wallet.dialog

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType

class FilterWalletChainDialog(
    private val context: Activity,
    private val mBlockchains: List<Blockchain>,
    private val isAddCoin: Boolean = false,
    private val onClick: (index: Int) -> Unit,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_chain
    }

    override fun onCreate() {
        super.onCreate()
        val rvChainList: RecyclerView = findViewById(R.id.rv_chain_list)
        val rtAddChain: TextView = findViewById(R.id.rt_add_chain)
        val btnClose: ImageButton = findViewById(R.id.ib_close)
        // Dereferenced with !!, so opening the dialog with no active account throws.
        val origin = WalletApp.accountManager.activeAccount!!.origin
        // When isAddCoin is true, the add-chain entry keeps the visibility set in the layout.
        if (!isAddCoin) {
            if (mBlockchains.size == 1) {

                // mCurrentChainIndex is still 0 here, so this reads the only chain in the list.
                val platform = mBlockchains[mCurrentChainIndex]
                // The entry is hidden only when that single chain is Bitcoin, the account was
                // restored and its type is not Mnemonic; every other case shows it.
                if (platform.type == BlockchainType.Bitcoin
                    && origin == AccountOrigin.Restored
                ) {
                    if (WalletApp.accountManager.activeAccount!!.type is AccountType.Mnemonic) {
                        rtAddChain.visible()
                    } else {
                        rtAddChain.gone()
                    }
                } else {
                    rtAddChain.visible()
                }
            } else {
                rtAddChain.visible()
            }
        }
        rtAddChain.onClick {
            WalletDialogUtils.showAddChainDialog(context)
            dismiss()
        }
        btnClose.onClick {
            dismiss()
        }
        rvChainList.linear().setup {
            addType<Blockchain>(R.layout.adapter_filter_item)
            onBind {
                val ivSelect: ImageView = findView(R.id.iv_select)
                // The tick marks the row whose uid matches the account's stored current chain, so
                // it reflects saved state, not the tapped index.
                ivSelect.setVisible(getModel<Blockchain>().uid == WalletApp.accountManager.activeAccount?.currentChainType)
            }
            onClick(R.id.ll_chain) {
                // The account update is issued before the callback, and the index reported is the
                // row position in mBlockchains.
                updateCurrentChain(getModel<Blockchain>())
                mCurrentChainIndex = modelPosition
                notifyDataSetChanged()
                // This calls the constructor's onClick lambda with the selected index.
                onClick(mCurrentChainIndex)
                dismiss()

            }

        }.models = mBlockchains
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        tvConfirm.onClick {
            dismiss()
        }
    }

    private fun updateCurrentChain(it: Blockchain) {
        val activeAccount = WalletApp.accountManager.activeAccount
        // The data class copy changes only currentChainType; with no active account the copy is
        // null and nothing is saved.
        val account = activeAccount?.copy(currentChainType = it.uid)
        account?.let {
            WalletApp.accountManager.update(it)
        }
    }

    /**
     * 弹窗的高度
     * @return atMost 表示至多 0.8f 高度
     */
    override fun getPopupHeight(): Int {
        // On a 2000 px screen this gives 1600 px; toInt drops any fraction.
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
    }

    /**
     * Starts at 0 and changes only on a row tap, after which the dialog is dismissed.
     */
    private var mCurrentChainIndex = 0
}
