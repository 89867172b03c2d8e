/*
 * Runs a mnemonic backup check by shuffling the account's words into a pool of up to twelve,
 * choosing hidden words by position from that pool, and showing the pool as a three-column grid of
 * options. Tapping an enabled option fills the active slot of three, disables the option and moves
 * the active slot to an empty one. Tapping a slot clears it and re-enables its word. The shared
 * state is selectWordOption (three nullable slots), currentHiddenWordItemIndex and the enabled
 * flags in wordOptions, and the confirm button compares the slots with the hidden words in order.
 */
package com.zaldeto.wallet.ui.buckup

import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.navigationWithType
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.managers.RandomProvider
import com.zaldeto.wallet.databinding.ActivityMnemonicVerBinding
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.qmuiteam.qmui.kotlin.onClick
import timber.log.Timber

class VerifyWordsActivity : BaseToolBarActivity<ActivityMnemonicVerBinding>() {
    /**
     * Set by the generated injector from the "PARAMETER_MODEL" extra; when it is null,
     * loadPageData stops before building the grid.
     */
    @JvmField
    var mAccount: Account? = null
    /**
     * Null or empty selects the new-wallet flow in verWords; any other value just closes the
     * screen after a match.
     */
    @JvmField
    var mResource: String? = null
    /**
     * Pairs each word with its position in the full phrase so the slot labels can show that
     * position.
     */
    private var wordsIndexed: List<Pair<Int, String>>? = null
    private var hiddenWordItems: List<HiddenWordItem> = emptyList()
    private var randomProvider = RandomProvider()
    var wordOptions: List<WordOption> = emptyList()


    /**
     * Holds three entries once loadPageData runs; entry i is the option chosen for hidden word i,
     * or null.
     */
    var selectWordOption: MutableList<WordOption?> = ArrayList()
    /**
     * Stays at -1 until reset sets it to 0, so checkInput in init matches no branch and changes
     * nothing.
     */
    var currentHiddenWordItemIndex = -1

    override fun init() {
        routerInject()
        mTitleBar.title = string(R.string.wallet_backups_title)
        checkInput()
        mBinding.rvMnemonic.grid(3).divider(
            com.zaldeto.core.R.drawable.divider_grid_8_dp,
            DividerOrientation.GRID
        ).setup {
            addType<WordOption>(R.layout.adapter_ver_words)
            onBind {
                val tvWords = findView<TextView>(R.id.tv_words)
                val wordModel = getModel<WordOption>()
                // Used options are greyed out instead of removed, so grid positions stay stable
                // for resetSelect.
                if (!wordModel.enabled) {
                    tvWords.setTextColor(color(com.zaldeto.core.R.color.gray_c4))
                } else {
                    tvWords.setTextColor(color(com.zaldeto.core.R.color.txt_basic))
                }
            }

            onClick(R.id.rl_words) {
                if (wordOptions[modelPosition].enabled) {
                    // Taps only count while at least one slot is still empty.
                    if (selectWordOption[0] == null || selectWordOption[1] == null || selectWordOption[2] == null) {
                        wordOptions[modelPosition].enabled = !wordOptions[modelPosition].enabled
                        notifyItemChanged(modelPosition)
                        // Records the option's grid position so resetSelect can re-enable the same
                        // cell later.
                        selectWordOption[currentHiddenWordItemIndex] = wordOptions[modelPosition].apply {
                            index = modelPosition
                        }
                        // Runs before the increment so it writes the text of the slot that was
                        // just filled.
                        setSelectWords()
                        currentHiddenWordItemIndex++
                        if (currentHiddenWordItemIndex > 2 || selectWordOption[currentHiddenWordItemIndex] != null) {
                            if (selectWordOption[0] == null)
                                currentHiddenWordItemIndex = 0
                            if (selectWordOption[1] == null)
                                currentHiddenWordItemIndex = 1
                            if (selectWordOption[2] == null)
                                currentHiddenWordItemIndex = 2
                        }
                        checkInput()
                        checkVerBtn()
                    }
                }
            }
        }
        // Tapping a slot makes it active and clears whatever word it held.
        mBinding.rtMnemonic1.onClick {
            currentHiddenWordItemIndex = 0
            resetSelect()
        }
        mBinding.rtMnemonic2.onClick {
            currentHiddenWordItemIndex = 1
            resetSelect()
        }
        mBinding.rtMnemonic3.onClick {
            currentHiddenWordItemIndex = 2
            resetSelect()
        }
        mBinding.rtConfirm.onClick {
            if (selectWordOption.isNotEmpty()) {
                verWords()
            }

        }
        loadPageData()
    }

    private fun verWords() {
        Timber.d("selectWordOption:::${selectWordOption}  hiddenWordItems::::${hiddenWordItems}")
        // Compares by word text slot by slot, so any mismatch falls through to the failure toast.
        if (selectWordOption[0]!!.word == hiddenWordItems[0].word) {
            if (selectWordOption[1]!!.word == hiddenWordItems[1].word) {
                if (selectWordOption[2]!!.word == hiddenWordItems[2].word) {
                    // Stores a copy of the account with isBackedUp set.
                    WalletApp.accountManager.update(mAccount!!.copy(isBackedUp = true))
                    if (mResource.isNullOrEmpty()) {
                        // In the creation flow, the success page opens and the earlier backup
                        // screen is closed too.
                        navigationWithType("/wallet/create/succeed", CreateWalletType.TYPE_First_CREATE)
                        ActivityUtils.finishActivity(WordBuckUpActivity::class.java)
                        finish()
                    } else {
                        finish()
                    }
                    return
                }
            }
        }
        toast(R.string.wallet_words_ver_fail)
    }

    override fun loadPageData() {
        // The three empty slots are added before the account check, so slot lookups work even
        // without an account.
        selectWordOption.add(0, null)
        selectWordOption.add(1, null)
        selectWordOption.add(2, null)
        val account = mAccount ?: return
        when (account.type) {
            is AccountType.Mnemonic -> {
                wordsIndexed =
                        account.type.words.mapIndexed { index, string -> Pair(index, string) }
                reset()
                //重新布局
                mBinding.rvMnemonic.setModels(wordOptions)
                // Labels are 1-based positions in the full phrase, e.g. a hidden word at index 4
                // is shown as 5.
                mBinding.tvMnemonic1.text = getString(
                    R.string.wallet_index_mnemonics,
                    hiddenWordItems[0].index + 1
                )
                mBinding.tvMnemonic2.text = getString(
                    R.string.wallet_index_mnemonics,
                    hiddenWordItems[1].index + 1
                )
                mBinding.tvMnemonic3.text = getString(
                    R.string.wallet_index_mnemonics,
                    hiddenWordItems[2].index + 1
                )
            }
            else -> wordsIndexed = emptyList()
        }
    }

    /**
     * Picks how many words to hide from the phrase length, e.g. 12 words give 3 and 24 give 4, and
     * fills wordsIndexed's hidden items and options from a shuffled pool.
     */
    private fun reset() {
        val wordsNum = when (wordsIndexed!!.size) {
            12 -> {
                3
            }
            15 -> {
                3
            }
            18 -> {
                3
            }
            21 -> {
                3
            }
            24 -> {
                4
            }
            else -> {
                2
            }
        }
        // At most twelve words go into the pool, so longer phrases show only part of their words.
        val wordsNew = wordsIndexed!!.shuffled().take(12)
        // Random indices point into the pool, while each hidden item keeps the word's original
        // phrase position.
        hiddenWordItems = randomProvider.getRandomNumbers(wordsNum, wordsNew.size).map {
            wordsNew[it].let { it1 -> HiddenWordItem(it1.first, it1.second, false) }
        }
        // Options keep the shuffled pool order and all start enabled.
        wordOptions = wordsNew.map { WordOption(it.second, true) }
        currentHiddenWordItemIndex = 0
    }

    private fun resetSelect() {
        // Does nothing to the grid if the active slot is empty, but still refreshes the highlight,
        // text and button.
        selectWordOption[currentHiddenWordItemIndex]?.let {
            val index = it.index
            wordOptions[index].enabled = true
            mBinding.rvMnemonic.bindingAdapter.notifyItemChanged(index)
            selectWordOption[currentHiddenWordItemIndex] = null
        }
        checkInput()
        setSelectWords()
        checkVerBtn()
    }

    /**
     * Only rewrites the active slot's text and shows an empty string once it has been cleared.
     */
    fun setSelectWords() {
        when (currentHiddenWordItemIndex) {
            0 -> {
                mBinding.rtMnemonic1.text = selectWordOption[currentHiddenWordItemIndex]?.word ?: ""
            }
            1 -> {
                mBinding.rtMnemonic2.text = selectWordOption[currentHiddenWordItemIndex]?.word ?: ""
            }
            2 -> {
                mBinding.rtMnemonic3.text = selectWordOption[currentHiddenWordItemIndex]?.word ?: ""
            }
        }
    }

    /**
     * Highlights only the active slot; any index outside 0..2 leaves the highlight as it was.
     */
    fun checkInput() {
        when (currentHiddenWordItemIndex) {
            0 -> {
                mBinding.rtMnemonic1.isSelected = true
                mBinding.rtMnemonic2.isSelected = false
                mBinding.rtMnemonic3.isSelected = false
            }
            1 -> {
                mBinding.rtMnemonic2.isSelected = true
                mBinding.rtMnemonic1.isSelected = false
                mBinding.rtMnemonic3.isSelected = false
            }
            2 -> {
                mBinding.rtMnemonic3.isSelected = true
                mBinding.rtMnemonic1.isSelected = false
                mBinding.rtMnemonic2.isSelected = false
            }
        }
    }

    /**
     * Enables confirm only when all three slots are filled, and then clears every slot highlight.
     */
    fun checkVerBtn() {
        mBinding.rtConfirm.isEnabled =
            selectWordOption[0] != null && selectWordOption[1] != null && selectWordOption[2] != null
        if (mBinding.rtConfirm.isEnabled) {
            mBinding.rtMnemonic1.isSelected = false
            mBinding.rtMnemonic2.isSelected = false
            mBinding.rtMnemonic3.isSelected = false
        }

    }

}
