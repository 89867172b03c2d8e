/*
 * Shows the recovery words of a mnemonic account in a numbered three-column grid, then sends the
 * user on to the word verification route. init calls router injection first, so mAccount and
 * mResource are filled from the intent before loadPageData reads them. If no account was passed
 * in, the account manager's active account is used. A content observer on external images is
 * registered in init and removed in onDestroy.
 */
package com.zaldeto.wallet.ui.buckup

import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.ActivityWalletBackupsBinding
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class WordBuckUpActivity : BaseToolBarActivity<ActivityWalletBackupsBinding>() {

    @JvmField
    var mAccount: Account? = null

    @JvmField
    var mResource: String? = null

    /**
     * Stays null when the account type is not Mnemonic, so the grid then gets null models.
     */
    private var wordsNumbered: List<RecoveryPhraseModule.WordNumbered>? = null

    /**
     * Built lazily so the same instance is registered and unregistered; its Handler delivers
     * callbacks on the main thread.
     */
    private val screenshotObserver by lazy { ScreenshotObserver(Handler(Looper.getMainLooper()), this) }

    override fun init() {
        // Must come before loadPageData, which depends on the injected mAccount.
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_backups_title))
        loadPageData()

        Timber.d("mResource:::$mResource")

        mBinding.rtCreate.onClick {
            // Passes the same account and resource on, and finish removes this screen from the
            // back stack.
            navigationWithModel("/wallet/verify/words", mAccount, mResource)
            finish()
        }

        // Watch the media store for new images (screenshots of the recovery phrase)
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            screenshotObserver
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(screenshotObserver)
    }

    override fun loadPageData() {
        if (mAccount == null) {
            mAccount = WalletApp.accountManager.activeAccount
        }
        mAccount?.let { account ->
            Timber.d("activeAccount:::$account ")
            if (account.type is AccountType.Mnemonic) {
                val words = account.type.words
                // Numbering starts at 1, so ["apple", "box"] becomes (apple, 1) and (box, 2).
                wordsNumbered =
                    words.mapIndexed { index: Int, word: String ->
                        RecoveryPhraseModule.WordNumbered(
                            word,
                            index + 1
                        )
                    }
            }
            // With three columns, twelve words fill four rows.
            mBinding.rvWords.grid(3).divider(com.zaldeto.core.R.drawable.divider_grid_8_dp, DividerOrientation.GRID)
                .setup {
                    addType<RecoveryPhraseModule.WordNumbered>(R.layout.adapter_backup_words)
                }
                .models = wordsNumbered

        }

    }

}
