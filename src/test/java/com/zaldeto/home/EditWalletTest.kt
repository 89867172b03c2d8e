/*
 * Checks the wallet settings screen reached from home's wallet switcher: renaming, private key
 * export behind a PIN, and deletion. Each test starts on an Ethereum home from home(), opens
 * settings through the edit button on a named row of the switcher popup, and checks the result on
 * home or in the account manager.
 */
package com.zaldeto.home

import android.widget.EditText
import com.zaldeto.Chain
import com.zaldeto.send.WalletFlow
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.WalletSplashActivity
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.manageaccount.EditWalletActivity
import com.zaldeto.wallet.ui.manageaccount.privatekey.PrivateKeyActivity
import io.taldano.marketkit.models.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.utils.Numeric

class EditWalletTest : WalletFlow() {

    /** Opens the settings of wallet [name] from the home screen's wallet switcher. */
    private fun BalanceFragment.settings(name: String): EditWalletActivity {
        click(mBinding.llSelectWallet)
        clickRow(popupView(R.id.rv_wallet), name, R.id.ib_edit)
        return follow()
    }

    @Test
    fun renameShowsTheNewNameOnTheHomeScreen() {
        val home = home(BlockchainType.Ethereum)
        val settings = home.settings("钱包 1")
        click(settings.mBinding.rlModifyWallet)
        click(popupView(R.id.rt_modify_name))
        // Confirming with an empty name is refused with the empty-name toast.
        assertEquals(string(R.string.wallet_name_empty), toast())

        // Surrounding spaces are trimmed before the name is saved and shown.
        popupView<EditText>(R.id.ct_name).setText(" Savings ")
        click(popupView(R.id.rt_modify_name))
        assertEquals("Savings", settings.mBinding.tvWalletName.text.toString())
        waitUntil { home.mBinding.tvAccountName.text.toString() == "Savings" }
    }

    @Test
    fun privateKeyIsShownOnlyAfterTheRightPin() {
        val settings = home(BlockchainType.Ethereum).settings("钱包 1")
        click(settings.mBinding.rlExportKey)
        // A wrong PIN shows the error toast and starts no activity, so the key stays hidden.
        pin("00000000")
        assertEquals(string(R.string.wallet_pw_error), toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        pin(PIN)
        val key = follow<PrivateKeyActivity>().mBinding.tvPrivateKey.text.toString()
        // The key appears as 64 hex digits, zero-padded and without a 0x prefix, and it must match
        // account 0's private key.
        assertEquals(Numeric.toHexStringNoPrefixZeroPadded(Chain.credentials(0).ecKeyPair.privateKey, 64), key)
    }

    @Test
    fun deletingTheOnlyWalletReturnsToTheEntryScreen() {
        val settings = home(BlockchainType.Ethereum).settings("钱包 1")
        click(settings.mBinding.rtDel)
        pin(PIN)
        assertTrue(WalletApp.accountManager.isAccountsEmpty)
        // Removing the last account empties the manager and sends the app back to its splash entry
        // screen.
        assertEquals(WalletSplashActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun deletingOneOfTwoWalletsSwitchesToTheOther() {
        import(AccountType.EvmPrivateKey(Chain.credentials(1).ecKeyPair.privateKey))
        val home = home(BlockchainType.Ethereum)
        // Deleting the active second wallet leaves home showing the first.
        val settings = home.settings("钱包 2")
        click(settings.mBinding.rtDel)
        pin(PIN)
        waitUntil { home.mBinding.tvAccountName.text.toString() == "钱包 1" }
        assertEquals(listOf("钱包 1"), WalletApp.accountManager.accounts.map { it.name })
    }
}
