package com.zaldeto.accounts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.AppTest
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Base of the wallet-account tests: an empty wallet database and view helpers; a tall screen shows whole lists. */
@Config(qualifiers = "w400dp-h1600dp")
abstract class AccountsTest : AppTest() {

    @Before
    fun emptyWallet() {
        WalletApp.appDatabase.clearAllTables()
        WalletApp.init()
    }

    /** Taps [id] past the views' 200 ms double-click guard. */
    fun View.tap(id: Int = View.NO_ID) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (if (id == View.NO_ID) this else findViewById<View>(id)).performClick()
        idle()
    }

    fun Activity.tap(id: Int) = window.decorView.tap(id)

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

    /** The content of the dialog (popup) shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Answers the PIN dialog. */
    fun pin(pin: String) = dialog().run {
        type(R.id.ct_pw, pin)
        tap(R.id.rt_confirm)
    }

    fun assertToast(id: Int, vararg args: Any) =
        assertEquals(RuntimeEnvironment.getApplication().getString(id, *args), ShadowToast.getTextOfLatestToast())

    /** The laid-out rows of a list. */
    fun RecyclerView.rows(): List<View> {
        idle()
        return (0 until childCount).map { getChildAt(it) }
    }
}
