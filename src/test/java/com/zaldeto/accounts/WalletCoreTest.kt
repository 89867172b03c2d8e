/*
 * Checks account persistence, soft deletion, mnemonic checksums and number formatting through the
 * app's singletons, without opening any screen. Accounts come from the create-account view model.
 * Persistence is shown by opening a second Room database on the same file and reading it through a
 * fresh AccountManager.
 */
package com.zaldeto.accounts

import androidx.room.Room
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.managers.AccountManager
import com.zaldeto.wallet.core.managers.ActiveAccountState
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.storage.AccountsStorage
import com.zaldeto.wallet.storage.AppDatabase
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.crypto.MnemonicException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.math.BigInteger

class WalletCoreTest : AccountsTest() {

    private fun create() = CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()

    /**
     * Throws ClassCastException if the first state is not ActiveAccount; the id is null when that
     * state holds no account.
     */
    private fun activeId() = runBlocking { (WalletApp.accountManager.activeAccountStateFlow.first() as ActiveAccountState.ActiveAccount).account?.id }

    /**
     * These persisted fields are compared as plain lists, so the check does not depend on how
     * Account defines equality.
     */
    private fun Account.saved() = listOf(id, name, type, origin, isBackedUp, supportChain.list, currentChainType)

    @Test
    fun accountsAndTheActiveOneSurviveReopening() {
        create()
        val first = WalletApp.accountManager.activeAccount!!
        create()
        assertEquals("钱包 2", WalletApp.accountManager.activeAccount!!.name)
        WalletApp.accountManager.setActiveAccountId(first.id)
        assertEquals(first.id, activeId())

        // A second Room instance on the same file path must read back exactly what the app wrote,
        // including which account is active.
        val path = WalletApp.appDatabase.openHelper.writableDatabase.path!!
        val reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, path)
            .allowMainThreadQueries().build()
        try {
            val manager = AccountManager(AccountsStorage(reopened))
            assertEquals(WalletApp.accountManager.accounts.map { it.saved() }, manager.accounts.map { it.saved() })
            assertEquals(first.id, manager.activeAccount!!.id)
        } finally {
            reopened.close()
        }
    }

    @Test
    fun softDeleteDropsTheFirstNotBackedUp() {
        val manager = WalletApp.accountManager
        // Saved directly, so the account from create() is the only one the soft delete can take.
        val kept = WalletApp.accountFactory.account("a", AccountType.EvmPrivateKey(BigInteger.TEN), AccountOrigin.Restored, true, listOf())
        manager.save(kept)
        create()
        val unfinished = manager.activeAccount!!
        manager.delFirstNotBuckupWallet()
        assertEquals(listOf(kept), manager.accounts)
        assertEquals(kept.id, activeId())
        assertEquals(listOf(unfinished.id), WalletApp.appDatabase.accountsDao().deletedIds)
        // A second call finds nothing left to drop and leaves the list unchanged.
        manager.delFirstNotBuckupWallet()
        assertEquals(listOf(kept), manager.accounts)
        manager.delete(kept.id)
        assertNull(manager.activeAccount)
        assertTrue(manager.isAccountsEmpty)
    }

    @Test
    fun mnemonicChecksum() {
        val words = WalletApp.wordsManager
        // Eleven abandon plus about is a known valid phrase, and freshly generated words must pass
        // too; twelve abandon fails the checksum and abou is not a list word, so both throw
        // MnemonicException.
        words.validateChecksumStrict(List(11) { "abandon" } + "about")
        words.validateChecksumStrict(words.generateWords(12))
        assertThrows(MnemonicException::class.java) { words.validateChecksumStrict(List(12) { "abandon" }) }
        assertThrows(MnemonicException::class.java) { words.validateChecksumStrict(List(11) { "abandon" } + "abou") }
    }

    @Test
    fun numberFormatterRounding() {
        val f = WalletApp.numberFormatter
        // Coin amounts are cut, not rounded: 0.123456789 shows 0.12345678, where half-up rounding
        // would end in 9, and 1234.5 gets a grouping comma.
        assertEquals("0.12345678 ETH", f.formatCoinFull(BigDecimal("0.123456789"), "ETH", 18))
        assertEquals("1,234.5 BTC", f.formatCoinFull(BigDecimal("1234.5"), "BTC", 8))
        // The short form keeps four places by truncation, so 12.345678 gives 12.3456, and a null
        // code adds no suffix.
        assertEquals("12.3456", f.formatCoinShort(BigDecimal("12.345678"), null, 18))
        // Fiat rounds half-up to two places: 1234.565 gives 1,234.57 rather than the half-even
        // 1,234.56.
        assertEquals("¥1,234.57", f.formatFiatFull(BigDecimal("1234.565"), "¥"))
        assertEquals("$0.00", f.formatFiatFull(BigDecimal("0.004"), "$"))
        // The four places apply only to small values, so 0.00125 gives 0.0013, while 12.345 still
        // shows two places, 12.35.
        assertEquals("$0.0013", f.formatFiatShort(BigDecimal("0.00125"), "$", 4))
        assertEquals("$12.35", f.formatFiatShort(BigDecimal("12.345"), "$", 4))
    }
}
