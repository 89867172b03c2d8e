/*
 * Base for the wallet-account screen tests, built on AppTest: every test starts with cleared
 * wallet preferences and a rebuilt wallet, and reaches screens through the launcher. Helpers tap
 * and type into views by id, check the latest toast, and read the laid-out rows of a list.
 */
package com.zaldeto.accounts

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.zaldeto.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import com.zaldeto.wallet.ui.WalletSplashActivity
import com.zaldeto.web3.SplashActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the wallet-account tests: an empty wallet database, every EVM chain on the local node, and view
 * helpers; a tall screen shows whole lists.
 */
@Config(qualifiers = "w400dp-h1600dp")
abstract class AccountsTest : AppTest() {

    @Before
    fun emptyWallet() {
        // The app's context (utilcode's) outlives a test, and its preferences with it: no PIN yet.
        Utils.getApp().getSharedPreferences("wallet", Context.MODE_PRIVATE).edit().clear().commit()
        resetWallet()
    }

    /**
     * Starts the app with no wallet, which opens the wallet entry screen. Frames run only as the clock
     * advances, so the entry screen's endless float animation moves with time instead of looping at once.
     */
    fun splashController(): ActivityController<WalletSplashActivity> {
        // The launcher's start intent is consumed here and replayed into an entry screen built by
        // hand.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = nextStarted()
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(WalletSplashActivity::class.java, intent).setup()
    }

    fun splash(): WalletSplashActivity = splashController().get()

    /** Taps [id] as a user would, after the double-click guard of the views (QMUI onClick). */
    fun View.tap(id: Int = View.NO_ID) = click(if (id == View.NO_ID) this else findViewById(id))

    fun Activity.tap(id: Int) = window.decorView.tap(id)

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

    /**
     * The expected text is formatted with args, so getString(id, 2) fills in 2; only the latest
     * toast counts.
     */
    fun assertToast(id: Int, vararg args: Any) =
        assertEquals(RuntimeEnvironment.getApplication().getString(id, *args), ShadowToast.getTextOfLatestToast())

    /** The laid-out rows of a list. */
    fun RecyclerView.rows(): List<View> {
        // Idles 50 ms so pending layout runs; only rows attached as children come back, which is
        // why the screen is tall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return (0 until childCount).map { getChildAt(it) }
    }
}
