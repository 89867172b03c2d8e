/*
 * Service locator for the wallet. The lateinit properties are filled by init in dependency order
 * and then read everywhere through WalletApp, while the managers that need no arguments are built
 * with the object itself. Reading any lateinit property before init has run throws
 * UninitializedPropertyAccessException.
 */
package com.zaldeto.wallet

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.zaldeto.wallet.adapters.AdapterManager
import com.zaldeto.wallet.core.managers.AccountFactory
import com.zaldeto.wallet.core.managers.AccountManager
import com.zaldeto.wallet.core.managers.CurrencyManager
import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import com.zaldeto.wallet.core.managers.NumberFormatter
import com.zaldeto.wallet.core.managers.PinComponent
import com.zaldeto.wallet.core.managers.RestoreSettingsManager
import com.zaldeto.wallet.core.managers.WalletManager
import com.zaldeto.wallet.core.managers.WordsManager
import com.zaldeto.wallet.storage.AccountsStorage
import com.zaldeto.wallet.storage.AppDatabase
import com.zaldeto.wallet.storage.WalletStorage
import com.zaldeto.wallet.ui.transfer.TransactionItem
import io.taldano.marketkit.MarketKit

/**
 * The wallet's components, built once by init() when the application starts.
 */
object WalletApp {
    /**
     * The private setters leave init as the only place these are assigned.
     */
    lateinit var appDatabase: AppDatabase
        private set
    lateinit var marketKit: MarketKit
        private set
    lateinit var accountManager: IAccountManager
        private set
    lateinit var walletManager: IWalletManager
        private set
    lateinit var evmSyncSourceManager: EvmSyncSourceManager
        private set
    lateinit var adapterManager: AdapterManager
        private set
    lateinit var accountFactory: AccountFactory
        private set
    lateinit var restoreSettingsManager: RestoreSettingsManager
        private set
    lateinit var pinComponent: PinComponent
        private set
    val wordsManager = WordsManager()
    val numberFormatter = NumberFormatter()
    val currencyManager = CurrencyManager()

    /** The transaction the record detail screen shows; it clears this when it closes. */
    var tmpItemToShow: TransactionItem? = null

    fun init() {
        val context = Utils.getApp()
        // Order matters: the database and MarketKit come first because the storages need them, and
        // walletManager must exist before AdapterManager, which subscribes to its updates in its
        // own constructor.
        appDatabase = AppDatabase.getInstance(context)
        marketKit = MarketKit.getInstance(context)
        accountManager = AccountManager(AccountsStorage(appDatabase))
        walletManager = WalletManager(accountManager, WalletStorage(marketKit, appDatabase.walletsDao()))
        evmSyncSourceManager = EvmSyncSourceManager(appDatabase)
        adapterManager = AdapterManager(walletManager, evmSyncSourceManager)
        accountFactory = AccountFactory(accountManager)
        restoreSettingsManager = RestoreSettingsManager(appDatabase.restoreSettingDao())
        // PIN data lives in the private "wallet" SharedPreferences file.
        pinComponent = PinComponent(context.getSharedPreferences("wallet", Context.MODE_PRIVATE))
    }

    /** Opens the wallet: its entry screen while there is no account, its main screen otherwise. */
    fun launchWallet(activity: Activity) {
        // Checked on each launch, so once the last account is deleted the next launch opens the
        // entry screen.
        val path = if (accountManager.isAccountsEmpty) "/wallet/splash" else "/bj/wallet/main"
        // Asks MarketKit to refresh its tokens on every launch, before navigating.
        marketKit.refreshTokens()
        ARouter.getInstance().build(path).navigation(activity)
    }
}
