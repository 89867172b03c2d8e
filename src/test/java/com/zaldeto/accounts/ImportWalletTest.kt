/*
 * Drives wallet import through the real screens: a mnemonic after setting a PIN, an EVM private
 * key, the input errors the import screen refuses, and the PIN gate that discards an unbacked
 * wallet. Imported accounts are checked against the local node's keys, comparing the derived
 * Ethereum address case-insensitively once the receive adapter exists.
 */
package com.zaldeto.accounts

import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.zaldeto.wallet.ui.createaccount.CreateWalletPWActivity
import com.zaldeto.wallet.ui.createaccount.CreateWalletSucceedActivity
import com.zaldeto.wallet.ui.importaccount.ImportPrivateKeyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ImportWalletTest : AccountsTest() {

    /** The import screen, reached from the entry screen's import button through the PIN gate. */
    private fun importScreen(): ImportPrivateKeyActivity {
        // A stored PIN makes import ask for it in a dialog instead of opening PIN setup.
        WalletApp.pinComponent.store("123456")
        splash().tap(R.id.rt_import)
        pin("123456")
        return follow()
    }

    /** Imports [text] on the Ethereum chain, as the user picks it in the chain dialog. */
    private fun ImportPrivateKeyActivity.import(text: String) {
        type(R.id.tv_key, text)
        tap(R.id.rt_confirm)
        // Picks the first chain row whose text contains "ethereum" and throws if there is none.
        popup().findViewById<RecyclerView>(R.id.rv_chain_list).rows().first { "ethereum" in it.texts() }.tap(R.id.ll_chain)
        popup().tap(R.id.tv_confirm)
    }

    private fun evmAddress(): String {
        // single throws unless exactly one wallet is active; the receive adapter is polled for up
        // to 10 s because it may not exist yet.
        val wallet = WalletApp.walletManager.activeWallets.single()
        waitUntil(10_000) { WalletApp.adapterManager.getReceiveAdapterForWallet(wallet) != null }
        return WalletApp.adapterManager.getReceiveAdapterForWallet(wallet)!!.receiveAddress
    }

    @Test
    fun importsAMnemonicAfterSettingThePin() {
        splash().tap(R.id.rt_import)
        // With no PIN yet, import leads through PIN setup before the import screen.
        follow<CreateWalletPWActivity>().run {
            type(R.id.ct_pw, "123456")
            type(R.id.ct_pw2, "123456")
            tap(R.id.protocol_layout)
            tap(R.id.rt_create)
        }
        follow<ImportPrivateKeyActivity>().import(Chain.MNEMONIC)
        assertEquals(CreateWalletSucceedActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(Chain.MNEMONIC.split(" "), (WalletApp.accountManager.activeAccount!!.type as AccountType.Mnemonic).words)
        // The mnemonic's first address is the node's account 0.
        assertEquals(Chain.ADDRESS.lowercase(), evmAddress().lowercase())
    }

    @Test
    fun importsAnEvmPrivateKey() {
        val key = Chain.credentials(1).ecKeyPair.privateKey
        // Hex without a 0x prefix; BigInteger.toString(16) also drops leading zeros.
        importScreen().import(key.toString(16))
        assertEquals(AccountType.EvmPrivateKey(key), WalletApp.accountManager.activeAccount!!.type)
        assertEquals(Chain.credentials(1).address.lowercase(), evmAddress().lowercase())
    }

    @Test
    fun refusesEmptyTextWrongWordCountBadChecksumAndRepeats() {
        val screen = importScreen()
        screen.type(R.id.tv_key, "   ")
        assertFalse(screen.mBinding.rtConfirm.isEnabled)

        // Two words give the word-count toast with 2 filled in.
        screen.type(R.id.tv_key, "abandon abandon")
        screen.tap(R.id.rt_confirm)
        assertToast(R.string.Restore_Error_MnemonicWordCount, 2)

        screen.type(R.id.tv_key, List(12) { "abandon" }.joinToString(" "))
        screen.tap(R.id.rt_confirm)
        assertToast(R.string.Restore_InvalidChecksum)

        screen.import(Chain.MNEMONIC)
        // A second import screen built by hand, given the same words, is refused as a repeat and
        // adds no account.
        val again = Robolectric.buildActivity(ImportPrivateKeyActivity::class.java).setup().get()
        again.type(R.id.tv_key, Chain.MNEMONIC)
        again.tap(R.id.rt_confirm)
        assertToast(R.string.Restore_InvalidChecksum_repetition)
        assertTrue(WalletApp.accountManager.accounts.size == 1)
    }

    @Test
    fun theWalletNotBackedUpGoesOnlyOnceThePinIsGiven() {
        WalletApp.pinComponent.store("123456")
        val entry = splash()
        // An unbacked account exists before import is tapped; closing the PIN dialog keeps it.
        CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()
        entry.tap(R.id.rt_import)
        popup().tap(R.id.ib_close)
        assertEquals(1, WalletApp.accountManager.accounts.size)

        entry.tap(R.id.rt_import)
        pin("123456")
        assertEquals(ImportPrivateKeyActivity::class.java.name, nextStarted().component!!.className)
        // Once the PIN is given, the unbacked account is gone and the import screen starts.
        assertTrue(WalletApp.accountManager.isAccountsEmpty)
    }

    @Test
    fun confirmingAgainAfterClosingTheChainDialogUsesTheNewText() {
        val screen = importScreen()
        screen.type(R.id.tv_key, Chain.credentials(1).ecKeyPair.privateKey.toString(16))
        // Confirming the key opens the chain dialog, which is then closed without choosing a
        // chain.
        screen.tap(R.id.rt_confirm)
        popup().tap(R.id.ib_close)

        screen.type(R.id.tv_key, List(12) { "abandon" }.joinToString(" "))
        screen.tap(R.id.rt_confirm)
        // The second confirm checks the new text, not the key entered before.
        assertToast(R.string.Restore_InvalidChecksum)

        screen.import(Chain.MNEMONIC)
        assertEquals(Chain.MNEMONIC.split(" "), (WalletApp.accountManager.activeAccount!!.type as AccountType.Mnemonic).words)
    }
}
