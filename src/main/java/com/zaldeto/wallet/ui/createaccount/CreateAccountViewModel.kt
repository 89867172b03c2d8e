/*
 * Creates a new mnemonic account and enables the native coin of each default chain.
 */
package com.zaldeto.wallet.ui.createaccount

import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.core.managers.AccountFactory
import com.zaldeto.wallet.core.managers.WordsManager
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.enablecoin.nativeConfiguredToken
import io.taldano.marketkit.models.BlockchainType

class CreateAccountViewModel(
    private val accountFactory: AccountFactory,
    private val wordsManager: WordsManager,
    private val accountManager: IAccountManager,
    private val walletManager: IWalletManager
) : ViewModel() {

    /**
     * Saves a new 12-word English mnemonic account as the active one, with the native coin of
     * each of its chains enabled. The first chain becomes its current chain.
     */
    fun createAccount() {
        // The order matters: Ethereum is first, so it becomes the new account's current chain.
        val chains = listOf(
            BlockchainType.Ethereum,
            BlockchainType.BinanceSmartChain,
            BlockchainType.Polygon,
            BlockchainType.Bitcoin
        )
        val account = accountFactory.account(
            accountFactory.nextAccountName,
            AccountType.Mnemonic(wordsManager.generateWords(12), ""),
            AccountOrigin.Created,
            false,
            chains.map { it.uid }
        )
        // The account is saved before its wallets, which refer to it.
        accountManager.save(account)
        // Chains without a native configured token get no wallet.
        walletManager.save(chains.mapNotNull { nativeConfiguredToken(it) }.map { Wallet(it, account) })
    }
}
