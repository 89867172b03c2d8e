/*
 * Converts between Account and the AccountRecord rows of the accounts DAO. allAccounts rebuilds
 * each row's AccountType from its type tag. save and update go through record, which writes the
 * tag and fills only the secret columns that type uses. Rows with an unknown tag or an empty
 * needed secret column are dropped from allAccounts rather than failing. The active account id is
 * read and written through the same DAO.
 */
package com.zaldeto.wallet.storage

import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.ActiveAccount
import java.math.BigInteger

/**
 * Maps accounts to AccountRecord rows and keeps the active account id.
 */
class AccountsStorage(appDatabase: AppDatabase) {
    private val dao = appDatabase.accountsDao()

    var activeAccountId: String?
        get() = dao.getActiveAccount()?.accountId
        set(value) {
            // Setting null deletes the active row instead of storing a null id.
            if (value == null) dao.deleteActiveAccount() else dao.insertActiveAccount(ActiveAccount(value))
        }

    val allAccounts: List<Account>
        get() = dao.all.mapNotNull { record ->
            val type = when (record.type) {
                /**
                 * A missing passphrase reads as empty, but missing words drop the account.
                 */
                MNEMONIC -> AccountType.Mnemonic(record.words?.list ?: return@mapNotNull null, record.passphrase?.value ?: "")
                /**
                 * The key is stored as base-16 text, matching toString(16) in record; for example,
                 * 255 is kept as "ff".
                 */
                PRIVATE_KEY -> AccountType.EvmPrivateKey(BigInteger(record.key?.value ?: return@mapNotNull null, 16))
                HD_EXTENDED_KEY -> AccountType.HdExtendedKey(record.key?.value ?: return@mapNotNull null)
                else -> return@mapNotNull null
            }
            Account(
                record.id, record.name, type, AccountOrigin.valueOf(record.origin), record.isBackedUp,
                record.blockchainTypes, record.currentChainType.ifEmpty { null }
            )
        }

    fun save(account: Account) = dao.insert(record(account))

    fun update(account: Account) = dao.update(record(account))

    fun delete(id: String) = dao.delete(id)

    private fun record(account: Account): AccountRecord {
        var words: SecretList? = null
        var passphrase: SecretString? = null
        var key: SecretString? = null
        val type = when (val accountType = account.type) {
            is AccountType.Mnemonic -> {
                words = SecretList(accountType.words)
                passphrase = SecretString(accountType.passphrase)
                MNEMONIC
            }
            is AccountType.EvmPrivateKey -> {
                key = SecretString(accountType.key.toString(16))
                PRIVATE_KEY
            }
            is AccountType.HdExtendedKey -> {
                key = SecretString(accountType.serializedPrivate)
                HD_EXTENDED_KEY
            }
        }
        return AccountRecord(
            account.id, account.name, type, account.origin.value, account.isBackedUp, words, passphrase, key,
            account.supportChain, account.currentChainType ?: ""
        )
    }

    companion object {
        private const val MNEMONIC = "mnemonic"
        private const val PRIVATE_KEY = "private_key"
        private const val HD_EXTENDED_KEY = "hd_extended_key"
    }
}
