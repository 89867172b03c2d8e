/*
 * Creates new Account objects with fresh random ids and suggests a default name numbered by the
 * count of existing accounts.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.R
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.providers.Translator
import com.zaldeto.wallet.storage.BlockTypeList
import java.util.UUID

/**
 * An empty chain-uid list gives an account with no current chain. The suggested name depends only
 * on how many accounts exist, not on the names already in use.
 */
class AccountFactory(private val accountManager: IAccountManager) {

    /** The first chain uid becomes the account's current chain. */
    fun account(
        name: String,
        type: AccountType,
        origin: AccountOrigin,
        backedUp: Boolean,
        blockchainUids: List<String>
    ) = Account(
        UUID.randomUUID().toString(), name, type, origin, backedUp,
        BlockTypeList(blockchainUids), blockchainUids.firstOrNull()
    )

    /** e.g. "钱包 3" when two accounts exist. */
    val nextAccountName: String
        get() = Translator.getString(R.string.walletcore_account_name, accountManager.accounts.size + 1)
}
