/*
 * Shows the words of a mnemonic account read from the route. init injects the account, sets the
 * title and makes the button close the screen; loadPageData fills a three-column grid with each
 * word and its position.
 */
package com.zaldeto.wallet.ui.buckup

import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.ActivityWatchMnemonicBinding
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Shows the numbered words of a mnemonic account (PARAMETER_MODEL), in the backup screen's grid.
 */
class WatchMnemonicActivity : BaseToolBarActivity<ActivityWatchMnemonicBinding>() {

    /**
     * Filled from the PARAMETER_MODEL extra by routerInject.
     */
    @JvmField
    var mAccount: Account? = null

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_backups_title))
        // The button only closes this screen.
        mBinding.rtCreate.onClick { finish() }
        loadPageData()
    }

    override fun loadPageData() {
        // A missing account or one that is not a mnemonic leaves the grid empty.
        val type = mAccount?.type as? AccountType.Mnemonic ?: return
        // Three words per row with eight-dp grid dividers, so twelve words fill four rows.
        mBinding.rvWords.grid(3).divider(com.zaldeto.core.R.drawable.divider_grid_8_dp, DividerOrientation.GRID)
            .setup {
                // Positions start at one, so the first word shows as 1.
                addType<RecoveryPhraseModule.WordNumbered>(R.layout.adapter_backup_words)
            }
            .models = type.words.mapIndexed { index, word -> RecoveryPhraseModule.WordNumbered(word, index + 1) }
    }
}
