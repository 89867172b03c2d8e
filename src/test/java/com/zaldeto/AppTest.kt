/*
 * Base for Robolectric tests that run the real app against a local API server, which is set up
 * anew before each test. Its helpers advance the paused main looper, wait for screens the app
 * starts off the main thread by alternating looper idling with real sleeps, and click and read
 * views. nextStarted removes each started intent as it returns it, so tests must take screens in
 * the order the app opens them.
 */
package com.zaldeto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.core.view.children
import apiserver.ApiServer
import com.zaldeto.api.ApiEnvironmentConst
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the app's tests: the app (BJApp) as Robolectric starts it, with the API server replacement
 * on 127.0.0.1 and helpers that follow the screens the app opens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Started once, on first use, and shared by every test in the JVM; only the port is read
         * per test.
         */
        val api: ApiServer by lazy { ApiServer().start(0) }
    }

    @Before
    fun pointAtApiServer() {
        // Set before each test so the app's requests go to the local server.
        ApiEnvironmentConst.BASE_URL = "http://127.0.0.1:${api.port}/"
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity the app starts, waiting for navigation that runs off the main thread. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        // Each round advances looper time by 20 ms and sleeps 20 ms, so the default 10 s allows
        // about 500 rounds.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no activity was started")
    }

    /** All texts in a view, joined by spaces. */
    fun View.texts(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> children.joinToString(" ") { it.texts() }
        else -> ""
    }

    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // A throwing condition counts as false; the deadline is checked only after a failed check,
        // so the condition always runs at least once.
        while (!runCatching(condition).getOrDefault(false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Empties the wallet's tables and builds its components again, on the EVM node of the tests. */
    fun resetWallet() {
        // Reading the lazy url starts the node if needed and repoints the chains' RPC URLs before
        // the components are rebuilt.
        Chain.url
        WalletApp.appDatabase.clearAllTables()
        WalletApp.init()
    }

    /** Clicks as a user would, after the debounce window of the app's click listeners (QMUI onClick). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        idle()
    }

    /** The view of the popup (dialog) shown last. */
    fun popup(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Answers the wallet's PIN dialog. */
    fun pin(pin: String) {
        popup().findViewById<EditText>(R.id.ct_pw).setText(pin)
        click(popup().findViewById(R.id.rt_confirm))
    }

    /** Opens the next activity the app starts, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(): T {
        val intent = nextStarted()
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
