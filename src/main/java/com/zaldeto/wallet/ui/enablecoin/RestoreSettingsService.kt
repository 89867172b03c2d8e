/*
 * Approves a token for an account by handing the restore settings saved for its chain straight to
 * a callback.
 */
package com.zaldeto.wallet.ui.enablecoin

import com.zaldeto.wallet.core.managers.RestoreSettingsManager
import com.zaldeto.wallet.entities.Account
import io.taldano.marketkit.models.Token

/**
 * Restore settings of the chains enabled on an account. None of this app's chains asks the user
 * for any, so a token is approved at once with what is saved for its chain.
 */
class RestoreSettingsService(private val manager: RestoreSettingsManager) {

    /**
     * The callback runs synchronously, before this returns, with the map saved for the token's
     * chain.
     */
    fun approveSettings(token: Token, account: Account, onApprove: (Map<String, String>) -> Unit) {
        onApprove(manager.settings(account, token.blockchainType))
    }
}
