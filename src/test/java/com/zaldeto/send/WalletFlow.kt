/*
 * Base for the send tests. It imports the wallet on the requested chains, stores the PIN and opens
 * the home screen. It also wraps the lookups of list rows, popup views, toasts and formatted
 * strings. home comes first in every test, because the other helpers act on the screens it opens.
 */
package com.zaldeto.send

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.Chain
import com.zaldeto.home.HomeTest
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.balance.BalanceFragment
import io.taldano.marketkit.models.BlockchainType
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The home screen of an imported Chain.MNEMONIC wallet with its PIN set, and the user's gestures on it. */
abstract class WalletFlow : HomeTest() {
    companion object {
        const val PIN = "12345678"
    }

    fun home(vararg chains: BlockchainType): BalanceFragment {
        import(AccountType.Mnemonic(Chain.MNEMONIC.split(" "), ""), *chains)
        // The PIN is stored after the import so the PIN dialogs in the send flows accept PIN.
        WalletApp.pinComponent.store(PIN)
        return openHome()
    }

    /** Clicks [id] (or the row itself) in the row of [list] that shows [text]. */
    fun clickRow(list: RecyclerView, text: String, id: Int = View.NO_ID) {
        // Rows can appear after a delay, so the helper waits until one shows the text; if several
        // match, the first one is clicked.
        waitUntil { rows(list).any { text in it.texts() } }
        val row = rows(list).first { text in it.texts() }
        click(if (id == View.NO_ID) row else row.findViewById(id))
    }

    fun <T : View> popupView(id: Int): T = popup().findViewById(id)

    /**
     * Null when no toast has been shown since the last ShadowToast.reset.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Formats the resource with the given arguments, as with send_address_invalid and a coin code.
     */
    fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)
}
