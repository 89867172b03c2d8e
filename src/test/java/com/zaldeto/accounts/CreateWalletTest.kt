/*
 * Drives wallet creation through the real screens: PIN setup, word backup, word verification and
 * the success screen, plus the PIN gate when a PIN already exists. Tests follow the screens the
 * app opens in order and check stored state through WalletApp. Others check that closing the
 * backup and entry screens releases their observers and animations.
 */
package com.zaldeto.accounts

import android.animation.ObjectAnimator
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.TextView
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.buckup.VerifyWordsActivity
import com.zaldeto.wallet.ui.WalletSplashActivity
import com.zaldeto.wallet.ui.buckup.WordBuckUpActivity
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.zaldeto.wallet.ui.createaccount.CreateWalletPWActivity
import com.zaldeto.wallet.ui.createaccount.CreateWalletSucceedActivity
import com.zaldeto.web3.BJWalletMainActivity
import java.time.Duration
import org.bitcoinj.crypto.MnemonicCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CreateWalletTest : AccountsTest() {

    /**
     * The three prompts on the verify screen; each prompt's text holds the number of the word it
     * asks for.
     */
    private val slots = listOf(R.id.tv_mnemonic_1, R.id.tv_mnemonic_2, R.id.tv_mnemonic_3)

    private fun pinScreen(): CreateWalletPWActivity {
        splash().tap(R.id.rt_create)
        return follow()
    }

    private fun CreateWalletPWActivity.enter(pin: String, again: String, agree: Boolean) {
        type(R.id.ct_pw, pin)
        type(R.id.ct_pw2, again)
        // Tapping the layout flips the box, so it is tapped only when its state differs from
        // agree.
        if (agree != mBinding.protocolCheckbox.isChecked) tap(R.id.protocol_layout)
        tap(R.id.rt_create)
    }

    private fun words() = (WalletApp.accountManager.activeAccount!!.type as AccountType.Mnemonic).words

    /** Taps the word at [option] in the grid of offered words. */
    private fun VerifyWordsActivity.pick(option: Int) {
        // Lays the grid out first; the holder is null, and !! throws, for an option that is not
        // laid out.
        mBinding.rvMnemonic.rows()
        mBinding.rvMnemonic.findViewHolderForAdapterPosition(option)!!.itemView.tap(R.id.rl_words)
    }

    /** Puts into each slot its asked word ([right]) or another word, then confirms. */
    private fun VerifyWordsActivity.answer(right: Boolean) {
        // The first digits in each prompt are 1-based: "3" asks for words()[2].
        slots.forEach { slot ->
            val asked = words()[Regex("\\d+").find(findViewById<TextView>(slot).text)!!.value.toInt() - 1]
            // Only enabled options count, so a word already placed is skipped; right=false takes
            // the first enabled word that differs.
            pick(wordOptions.indexOfFirst { it.enabled && (it.word == asked) == right })
        }
        tap(R.id.rt_confirm)
    }

    @Test
    fun createsAWalletThenBacksUpAndVerifiesItsWords() {
        pinScreen().enter("123456", "123456", agree = true)
        assertTrue(WalletApp.pinComponent.validate("123456"))
        val words = words()
        assertEquals(12, words.size)
        // check throws unless the twelve words pass the BIP39 word list and checksum.
        MnemonicCode.INSTANCE.check(words)

        val backup = follow<WordBuckUpActivity>()
        // Each row reads as its number and its word, e.g. "1 abandon", from the row's text views
        // joined by a space.
        assertEquals(words.mapIndexed { i, word -> "${i + 1} $word" }, backup.mBinding.rvWords.rows().map { it.texts() })
        backup.tap(R.id.rt_create)

        follow<VerifyWordsActivity>().answer(right = true)
        assertTrue(WalletApp.accountManager.activeAccount!!.isBackedUp)
        follow<CreateWalletSucceedActivity>()
        // Advances looper time so the success screen's delayed move to the main screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(BJWalletMainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun wrongWordsAreRefusedAndTheWalletStaysUnbackedUp() {
        pinScreen().enter("123456", "123456", agree = true)
        follow<WordBuckUpActivity>().tap(R.id.rt_create)
        follow<VerifyWordsActivity>().answer(right = false)
        assertToast(R.string.wallet_words_ver_fail)
        assertFalse(WalletApp.accountManager.activeAccount!!.isBackedUp)
    }

    @Test
    fun shortMismatchedOrUnagreedPinsAreRefused() {
        val screen = pinScreen()
        // The same screen is reused for a short PIN, then a mismatch, then an unticked agreement;
        // after the first call the box stays ticked until the last call unticks it.
        screen.enter("12345", "12345", agree = true)
        assertToast(R.string.wallet_pw_short)
        screen.enter("123456", "123457", agree = true)
        assertToast(R.string.wallet_pw_mismatch)
        screen.enter("123456", "123456", agree = false)
        assertToast(R.string.wallet_protocol_hint)
        assertFalse(WalletApp.pinComponent.isPinSet)
        assertTrue(WalletApp.accountManager.isAccountsEmpty)
    }

    @Test
    fun withAPinSetCreatingAsksForItFirst() {
        // With a PIN stored, create shows the PIN dialog instead of the PIN setup screen.
        WalletApp.pinComponent.store("123456")
        splash().tap(R.id.rt_create)
        pin("000000")
        assertToast(R.string.wallet_pw_error)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A wrong PIN keeps the dialog open and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        pin("123456")
        assertEquals(WordBuckUpActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(12, words().size)
    }

    @Test
    fun aClearedSlotIsFilledAgainAndTheNextWordGoesToTheEmptySlot() {
        pinScreen().enter("123456", "123456", agree = true)
        follow<WordBuckUpActivity>().tap(R.id.rt_create)
        val verify = follow<VerifyWordsActivity>()
        // Options 0 and 1 fill prompts 1 and 2; tapping prompt 1 clears it and enables option 0
        // again; option 2 then fills the empty prompt 1 and option 3 fills prompt 3, so the
        // prompts read 2, 1, 3.
        verify.pick(0)
        verify.pick(1)
        verify.tap(R.id.rt_mnemonic_1)
        verify.pick(2)
        verify.pick(3)
        val options = verify.wordOptions
        verify.mBinding.run {
            assertEquals(listOf(2, 1, 3).map { options[it].word }, listOf(rtMnemonic1, rtMnemonic2, rtMnemonic3).map { it.text.toString() })
        }
        assertEquals(listOf(true, false, false, false), options.take(4).map { it.enabled })
    }

    @Test
    fun theBackupScreenStopsWatchingForScreenshotsWhenClosed() {
        CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()
        val backup = Robolectric.buildActivity(WordBuckUpActivity::class.java).setup()
        val resolver = shadowOf(backup.get().contentResolver)
        // The backup screen watches the external images store, once, while it is alive.
        assertEquals(1, resolver.getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size)
        backup.destroy()
        assertTrue(resolver.getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty())
    }

    @Test
    fun theEntryScreenReceivesAPressOnceAndStopsFloatingWhenClosed() {
        val entry = splashController()
        var presses = 0
        entry.get().window.decorView.setOnTouchListener { _, event -> if (event.action == MotionEvent.ACTION_DOWN) presses++; false }
        // A press at (-10, -10) lies outside the view's bounds; the listener counts it and returns
        // false, and it must arrive exactly once.
        entry.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -10f, -10f, 0))
        assertEquals(1, presses)

        // Reads the two private animators by field name, so renaming them breaks this test.
        val halves = listOf("downAnim", "upAnim").map {
            WalletSplashActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.get(entry.get()) as ObjectAnimator
        }
        entry.destroy()
        assertEquals(listOf(false, false), halves.map { it.isStarted })
    }
}
