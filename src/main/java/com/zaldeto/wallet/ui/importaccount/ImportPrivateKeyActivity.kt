/*
 * Turns text that the user pastes, types or scans into an account to restore, then opens a chain
 * picker and finishes the import. Each edit splits the lowercased text into whitespace-separated
 * words and checks them against the strict English word list. On confirm, the text is first tried
 * as an HD extended private key and then as an EVM private key. Unless that key is already
 * imported, any failure falls back to checking the words as a 12-word mnemonic. A parsed
 * AccountType becomes a new RestoreBlockchainsModule.Factory, whose view model supplies the chains
 * for SelectImportChainDialog, and vmFactory must be set before either view model getter runs.
 */
package com.zaldeto.wallet.ui.importaccount

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigationResult
import com.zaldeto.core.extension.navigationWithType
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.ActivityImportKeyBinding
import com.zaldeto.wallet.dialog.SelectImportChainDialog
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.normalizeNFKD
import com.zaldeto.wallet.providers.Translator
import com.zaldeto.wallet.setMultiLineCapSentencesAndDoneAction
import com.zaldeto.wallet.ui.buckup.CreateWalletType
import com.zaldeto.wallet.ui.buckup.RestoreError
import com.zaldeto.wallet.ui.buckup.WordItem
import com.zaldeto.wallet.ui.enablecoin.coinplatforms.CoinTokensViewModel
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import io.taldano.bitcoincore.hdwalletkit.HDExtendedKey
import io.taldano.bitcoincore.hdwalletkit.Language
import io.taldano.bitcoincore.hdwalletkit.WordList
import io.taldano.ethereumkit.core.signer.Signer
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Coin
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenType
import timber.log.Timber

class ImportPrivateKeyActivity : BaseToolBarActivity<ActivityImportKeyBinding>() {
    /**
     * Null until a confirm parses an account type, so reading viewModel or coinTokensViewModel
     * before that throws on the !! in their getters.
     */
    var vmFactory: ViewModelProvider.Factory? = null
    private var wordItems: List<WordItem> = listOf()
    /**
     * Words that fail the strict word-list check; onProceed refuses to build a mnemonic while this
     * is non-empty.
     */
    private var invalidWordItems: List<WordItem> = listOf()
    private var invalidWordRanges: List<IntRange> = listOf()
    private var mnemonicWordList = WordList.wordListStrict(Language.English)
    private var accountType: AccountType? = null
    /**
     * Message from the last onProceed run; cleared on every edit, so it only describes the text as
     * it stands now.
     */
    private var error: String? = null
    private var text = ""
    /**
     * Set from the editable's length, so it always points at the end of the text rather than at
     * the real caret.
     */
    private var cursorPosition = 0
    private var mSelectChainDialog: SelectImportChainDialog? = null
    // Kept per factory, so each confirm works on the account type it parsed.
    private val viewModel
        get() = ViewModelProvider(this, vmFactory!!)["$vmFactory", RestoreBlockchainsViewModel::class.java]
    /**
     * Stored under the factory key plus a suffix, so it lives beside viewModel but never shares
     * its slot.
     */
    private val coinTokensViewModel
        get() = ViewModelProvider(this, vmFactory!!)["$vmFactory tokens", CoinTokensViewModel::class.java]
    /**
     * Any run of non-whitespace is a word, so several spaces or line breaks between words count as
     * one separator.
     */
    private val regex = Regex("\\S+")

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_import_wallet))
        mBinding.tvKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank input never reaches importKeyOrWords, because the button stays disabled.
                mBinding.rtConfirm.isEnabled = !s?.toString().isNullOrBlank()
                onEnterMnemonicPhrase(s?.toString() ?: "", s?.length ?: 0)
            }
        })
        mBinding.tvKey.setMultiLineCapSentencesAndDoneAction()
        mBinding.rtConfirm.onClick {
            importKeyOrWords()
        }
        mBinding.ibScan.onClick {
            // Request code 100 must match the check in onActivityResult.
            navigationResult(
                this@ImportPrivateKeyActivity, "/wallet/scan", 100
            )
        }
    }

    private fun importKeyOrWords() {
        try {
            accountType = accountType(text)
            Timber.d("importKeyOrWords::::accountType:::::${accountType}")
            // Must be set before viewModel is read: the view models and the chain dialog are made
            // again for the new factory.
            vmFactory = RestoreBlockchainsModule.Factory(
                WalletApp.accountFactory.nextAccountName, accountType!!
            )
            mSelectChainDialog = null
            viewModel.viewItemsLiveData.observe(this) {
                showChainDialog(it)
            }
        } catch (e: Exception) {
            // A key that is already imported stops here with a toast. Any other failure, including
            // an empty or unparsable key, is retried as a mnemonic.
            if (e is RestoreError.AlreadyValidKey) {
                toast(R.string.Restore_InvalidChecksum_repetition)
            } else {
                Timber.d("importKeyOrWords::::$e")
                importWords()
            }
        }
    }

    private fun importWords() {
        // Cleared so that a stale key type from an earlier attempt cannot pass the null check
        // below.
        accountType = null
        onProceed()
        Timber.d("importWords::::accountType:::::${accountType}")
        // Still null means onProceed took an error branch, and error holds the message to show.
        if (accountType == null) {
            toast(error)
        } else {
            vmFactory = RestoreBlockchainsModule.Factory(
                WalletApp.accountFactory.nextAccountName, accountType!!
            )
            mSelectChainDialog = null
            viewModel.viewItemsLiveData.observe(this) {
                showChainDialog(it)
            }
        }
    }

    private fun showChainDialog(chains: List<Blockchain>) {
        // Built once per factory; later calls reuse the dialog and the chains list it was first given.
        if (mSelectChainDialog == null) {
            // The chains list captured here is the one that every later callback indexes by
            // position.
            mSelectChainDialog = XPopup.Builder(this@ImportPrivateKeyActivity).autoDismiss(true)
                .asCustom(SelectImportChainDialog(this@ImportPrivateKeyActivity, chains, { position, isSelected ->
                    Timber.d("selectChains::::${chains[position]}")
                    when (chains[position].type) {
                        // Bitcoin is only ever enabled here, never disabled. Each tap also hands
                        // coinTokensViewModel a single native BTC token with 8 decimals.
                        BlockchainType.Bitcoin -> {
                            viewModel.enable(chains[position])
                            val bitcoin = Coin("bitcoin", "bitcoin", "BTC")
                            coinTokensViewModel.onSelect(listOf(
                                Token(bitcoin, chains[position], TokenType.Native, 8)
                            ), bitcoin)
                        }
                        else -> {
                            // For other chains the tap toggles them: a chain already marked
                            // selected is disabled, and any other is enabled.
                            if (isSelected) {
                                viewModel.disable(chains[position])
                            } else {
                                viewModel.enable(chains[position])
                            }
                        }
                    }
                }, {
                    // Order matters: the restore is started before the success page opens, and the
                    // activity finishes last.
                    viewModel.onRestore()
                    this@ImportPrivateKeyActivity.navigationWithType("/wallet/create/succeed", CreateWalletType.TYPE_IMPORT)
                    BJAppConfigHelper.saveCreate()
                    finish()
                })) as SelectImportChainDialog
        }
        mSelectChainDialog!!.let {
            // The LiveData can emit again for the same factory, so a dialog that is already
            // showing is not shown twice.
            if (!it.isShow) {
                it.show()
            }
        }
    }

    fun onProceed() {
        // Invalid words are checked first, so "abandon xyz" reports one bad word instead of a
        // wrong count.
        if (invalidWordItems.isNotEmpty()) {
            invalidWordRanges = invalidWordItems.map { it.range }
            error = Translator.getString(R.string.Restore_Error_MnemonicErrorCount, invalidWordRanges.size)
        } else if (wordItems.size != 12) {
            error = Translator.getString(R.string.Restore_Error_MnemonicWordCount, wordItems.size)
        } else {
            // Compares normalized word lists, so the same phrase typed in another case or Unicode
            // form still matches an existing mnemonic account.
            val existAccount = WalletApp.accountManager.accounts.any { it.type is AccountType.Mnemonic && it.type.words == wordItems.map { item -> item.word.normalizeNFKD() } }
            if (existAccount) {
                error = Translator.getString(R.string.Restore_InvalidChecksum_repetition)
            } else {
                try {
                    // Checksum validation runs only after the word count is exactly 12. If it
                    // throws, accountType stays null.
                    WalletApp.wordsManager.validateChecksumStrict(wordItems.map { it.word.normalizeNFKD() })
                    accountType = AccountType.Mnemonic(wordItems.map { it.word.normalizeNFKD() }, "".normalizeNFKD())
                    error = null
                } catch (e: Exception) {
                    error = Translator.getString(R.string.Restore_InvalidChecksum)
                }
            }
        }
    }

    private fun onEnterMnemonicPhrase(text: String, cursorPosition: Int) {
        error = null
        this.text = text
        this.cursorPosition = cursorPosition
        processText()
    }

    private fun processText() {
        //根据空格分割单词
        wordItems = wordItems(text)
        //过滤出无效单词
        invalidWordItems =
            wordItems.filter { !mnemonicWordList.validWord(it.word.normalizeNFKD(), false) }
        //找到正在输入的单词
        val activeWordItem = wordItems.find { cursorPosition - 1 in it.range }

        // The word being typed is left unflagged while it passes validWord with the second
        // argument true. Once the cursor moves past it, the plain check above applies again.
        val invalidItems = if (
            activeWordItem != null && mnemonicWordList.validWord(activeWordItem.word.normalizeNFKD(), true)
        ) {
            invalidWordItems.filterNot { it == activeWordItem }
        } else {
            invalidWordItems
        }
        invalidWordRanges = invalidItems.map { it.range }
    }

    private fun wordItems(text: String): List<WordItem> {
        // Lowercasing happens before matching, so the ranges still line up with the original
        // text's positions.
        return regex
            .findAll(text.lowercase())
            .map { matchResult ->
                WordItem(
                    word = matchResult.value,
                    range = matchResult.range
                )
            }.toList()
    }

    private fun accountType(text: String): AccountType {
        val trimmedText = text.trim()
        if (trimmedText.isEmpty()) throw RestoreError.EmptyText
        var accountType: AccountType? = null
        try {
            // 尝试 HD 私钥
            val hdExtendedKey = HDExtendedKey(trimmedText)

            // This throw, like NotSupportedDerivedType, is raised inside the try. The catch below
            // therefore takes it, and the text is retried as an EVM key.
            if (hdExtendedKey.isPublic) {
                throw RestoreError.NonPrivateKey
            } else {
                when (hdExtendedKey.derivedType) {
                    // Only master and account-level extended keys are accepted. They are stored in
                    // their serialized private form.
                    HDExtendedKey.DerivedType.Master, HDExtendedKey.DerivedType.Account -> {
                        accountType = AccountType.HdExtendedKey(serializedPrivate = hdExtendedKey.serializePrivate())
                    }
                    else -> {
                        throw RestoreError.NotSupportedDerivedType
                    }
                }
            }
        } catch (error: Throwable) {
            Timber.d("accountType::::e${error.message}")
            // 尝试 EVM 私钥
            val bigIntKey = Signer.privateKey(trimmedText)
            WalletApp.accountManager.accounts.forEach {
                // Reports a duplicate before any new account type is built, so importKeyOrWords
                // can tell this case apart from other failures.
                if (it.type is AccountType.EvmPrivateKey && it.type.key == bigIntKey) {
                    throw RestoreError.AlreadyValidKey
                }
            }
            try {
                accountType = AccountType.EvmPrivateKey(bigIntKey)
            } catch (error: Throwable) {
                throw RestoreError.NoValidKey
            }
        }
        // Both branches that return normally assign accountType, so the !! holds.
        return accountType!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult-->requestCode：${requestCode},resultCode:${resultCode}")
        if (100 == requestCode && Activity.RESULT_OK == resultCode) {
            // Setting the text fires the TextWatcher, so a scanned value is split and checked like
            // a typed one.
            mBinding.tvKey.setText(data?.getStringExtra("PARAMETER_ID") ?: "")
        }
    }

    override fun loadPageData() {
    }
}
