package com.zaldeto.wallet.entities

import android.os.Parcelable
import com.zaldeto.wallet.storage.BlockTypeList
import kotlinx.parcelize.Parcelize

/**
 * supportChain holds the uids of the account's chains; currentChainType is the uid of the one shown.
 */
@Parcelize
data class Account(
    val id: String,
    val name: String,
    val type: AccountType,
    val origin: AccountOrigin,
    val isBackedUp: Boolean,
    var supportChain: BlockTypeList,
    var currentChainType: String?
) : Parcelable {
    /** This app has no watch-only account type. */
    val isWatchAccount: Boolean
        get() = false
}
