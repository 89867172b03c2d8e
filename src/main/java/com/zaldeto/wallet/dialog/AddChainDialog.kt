/*
 * Shows a bottom sheet that lets the user choose which blockchains the active account supports,
 * then enables or disables each chain's native-coin wallet to match. onCreate fills mBlockchains
 * and a parallel selectList of (selected flag, blockchain uid) pairs, and the list rows read and
 * toggle those flags by position. Confirm requires at least one selection. It then calls
 * activateNewsWallets, which writes the chosen uids back to the account. Each pair goes to a
 * per-chain helper that either enables the wallet through ManageWalletsService or disables it and
 * deletes its cached row, and the account is saved last.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.extension.setVisible
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.CoinSettings
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.storage.BlockTypeList
import com.zaldeto.wallet.ui.addcoin.ManageWalletsService
import com.zaldeto.wallet.ui.enablecoin.RestoreSettingsService
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Coin
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenType

import timber.log.Timber

class AddChainDialog(context: Context) : BottomPopupView(context) {
    /**
     * Entry i belongs to mBlockchains[i], and the adapter indexes it by modelPosition, so both
     * lists must keep the same length and order.
     */
    val selectList = mutableListOf<Pair<Boolean, String>>()
    private val mBlockchains = mutableListOf<Blockchain>()
    private val restoreSettingsService: RestoreSettingsService by lazy {
        RestoreSettingsService(WalletApp.restoreSettingsManager)
    }
    /**
     * Creating this service also forces restoreSettingsService, so neither is built until a chain
     * is enabled or disabled.
     */
    private val manageWalletsService: ManageWalletsService by lazy {
        ManageWalletsService(
            WalletApp.marketKit,
            WalletApp.walletManager,
            WalletApp.accountManager,
            restoreSettingsService
        )
    }

    override fun getImplLayoutId() = R.layout.dialog_select_chain

    /**
     * The sheet takes 80% of the screen height, so a 2000 px screen gives a 1600 px popup.
     */
    override fun getPopupHeight() = (QMUIDisplayHelper.getScreenHeight(context) * .8f).toInt()
    override fun onCreate() {
        super.onCreate()
        val rvContent = findViewById<RecyclerView>(R.id.rv_chain_list)
        val ibClose = findViewById<ImageButton>(R.id.ib_close)
        ibClose.onClick {
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = string(R.string.wallet_add_chain)
        // With no active account both lists stay empty, no rows appear, and confirm always shows
        // the minimum-selection toast because none on an empty list is true.
        val activeAccount = WalletApp.accountManager.activeAccount
        if (activeAccount != null) {
            // Accounts created in the app or backed by a mnemonic are offered Bitcoin plus the
            // three EVM chains; any other account gets only the three EVM chains.
            if (activeAccount.origin == AccountOrigin.Created || activeAccount.type is AccountType.Mnemonic) {
                mBlockchains.addAll(
                    WalletApp.marketKit.blockchains(
                        listOf(
                            BlockchainType.Bitcoin,
                            BlockchainType.Ethereum,
                            BlockchainType.BinanceSmartChain,
                            BlockchainType.Polygon
                        ).map { it.uid }
                    )
                )
            } else {
                mBlockchains.addAll(
                    WalletApp.marketKit.blockchains(
                        listOf(
                            BlockchainType.Ethereum,
                            BlockchainType.BinanceSmartChain,
                            BlockchainType.Polygon
                        ).map { it.uid }
                    )
                )
            }
            // A chain starts selected when its uid is already in supportChain, so a supportChain
            // of ["ethereum"] marks only the Ethereum row.
            val list = activeAccount.supportChain.list
            mBlockchains.forEach {
                selectList.add(Pair(list.contains(it.uid), it.uid))
            }
            Timber.d("selectList::::$selectList")
        }

        rvContent.linear().setup {
            addType<Blockchain> {
                R.layout.adapter_chain_item
            }
            // Each row's check mark follows the flag at the same position in selectList.
            onBind {
                findView<ImageView>(R.id.iv_select).setVisible(
                    selectList[modelPosition].first
                )
            }
            // Pair is immutable, so the flag is flipped by storing a new pair with the same uid;
            // notifyDataSetChanged then rebinds every row.
            onClick(R.id.ll_chain) {
                selectList[modelPosition] = Pair(
                    !selectList[modelPosition].first,
                    selectList[modelPosition].second
                )
                notifyDataSetChanged()
            }
        }.models = mBlockchains
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.visible()
        findViewById<View>(R.id.line).visible()
        tvConfirm.onClick {
            // An account must keep at least one chain.
            if (selectList.none { it.first }) {
                toast(R.string.wallet_chain_min)
            } else {
                activateNewsWallets()
                dismiss()
            }
        }
    }

    private fun activateNewsWallets() {
        // The !! assumes an active account still exists; in practice selectList is only non-empty
        // when one existed in onCreate.
        val activeAccount = WalletApp.accountManager.activeAccount!!
        // The supported chains become the selected uids in list order, and the first selected uid
        // becomes the current chain; first cannot fail because confirm already checked that
        // something is selected.
        activeAccount.supportChain = BlockTypeList(selectList.filter { it.first }.map { it.second })
        selectList.first { it.first }.apply {
            activeAccount.currentChainType = this.second
        }
        // Every pair is dispatched, so unselected chains are actively disabled rather than
        // ignored; uids outside these four strings are skipped.
        selectList.forEach {
            when (it.second) {
                "binance-smart-chain" -> {
                    addBSCChain(it.first, it.second)
                }
                "ethereum" -> {
                    addETHChain(it.first, it.second)
                }
                "polygon-pos" -> {
                    addPolygonChain(it.first, it.second)
                }
                "bitcoin" -> {
                    addBitcoinChain(it.first, it.second)
                }
            }
        }
        // The account is saved only after every chain's wallet has been enabled or disabled.
        WalletApp.accountManager.update(activeAccount)
    }

    /**
     * 检查是否已经添加过
     */
    private fun checkIsAdd(uid: String, callback: () -> Unit) {
        // The callback runs only when the active account has no wallet on the blockchain with this
        // uid, so re-selecting a chain that already has a wallet does nothing.
        val activeAccount = WalletApp.accountManager.activeAccount!!
        if (WalletApp.walletManager.getWallets(activeAccount)
                .none { it.configuredToken.token.blockchain.uid == uid }
        ) {
            callback()
        }
    }

    /**
     * The native BTC token has 8 decimals and carries a bip44 derivation setting.
     */
    private fun addBitcoinChain(isAdd: Boolean, chainType: String) {
        val configuredToken = ConfiguredToken(
            Token(
                Coin("bitcoin", "bitcoin", "BTC"),
                Blockchain(BlockchainType.Bitcoin, "Bitcoin", "111"),
                TokenType.Native,
                8,
            ),
            CoinSettings(
                AccountType.Derivation.bip44.value
            ),
        )
        // A selected chain is enabled only if it has no wallet yet; an unselected one is disabled
        // and its cache row removed, keyed by the token query id and the active account id.
        if (isAdd) {
            checkIsAdd(chainType) {
                manageWalletsService.enable(configuredToken)
            }
        } else {
            manageWalletsService.disable(configuredToken)
            WalletApp.appDatabase.enabledWalletsCacheDao().deleteWallet(
                configuredToken.token.tokenQuery.id,
                WalletApp.accountManager.activeAccount!!.id
            )
        }
    }

    /**
     * The native BNB token has 18 decimals and no coin settings; the disable path follows the same
     * order as the Bitcoin helper.
     */
    private fun addBSCChain(isAdd: Boolean, chainType: String) {
        val configuredToken = ConfiguredToken(
            Token(
                Coin("binancecoin", "binance-smart-chain", "BNB"),
                Blockchain(
                    BlockchainType.BinanceSmartChain,
                    "BNB Smart Chain",
                    "https://bscscan.com/token/\$ref"
                ),
                TokenType.Native, 18
            )
        )
        if (isAdd) {
            checkIsAdd(chainType) {
                manageWalletsService.enable(configuredToken)
            }
        } else {
            manageWalletsService.disable(configuredToken)
            val isDel = WalletApp.appDatabase.enabledWalletsCacheDao().deleteWallet(
                configuredToken.token.tokenQuery.id,
                WalletApp.accountManager.activeAccount!!.id
            )
            // Logs what deleteWallet returned, together with the token query id it was given.
            Timber.d("isDel:::$isDel id:::${configuredToken.token.tokenQuery.id}")
        }
    }

    /**
     * The native ETH token has 18 decimals and follows the same enable-or-disable flow as the
     * other chain helpers.
     */
    private fun addETHChain(isAdd: Boolean, chainType: String) {
        val configuredToken = ConfiguredToken(
            Token(
                Coin("ethereum", "ethereum", "ETH"),
                Blockchain(
                    BlockchainType.Ethereum,
                    "ethereum",
                    "https://etherscan.io/token/\$ref"
                ),
                TokenType.Native, 18
            )
        )
        if (isAdd) {
            checkIsAdd(chainType) {
                manageWalletsService.enable(configuredToken)
            }
        } else {
            manageWalletsService.disable(configuredToken)
            WalletApp.appDatabase.enabledWalletsCacheDao().deleteWallet(
                configuredToken.token.tokenQuery.id,
                WalletApp.accountManager.activeAccount!!.id
            )
        }
    }

    /**
     * The native Polygon token has 18 decimals; disabling removes the cached row exactly as the
     * other helpers do.
     */
    private fun addPolygonChain(isAdd: Boolean, chainType: String) {
        val configuredToken = ConfiguredToken(
            Token(
                Coin("matic-network", "polygon-pos", "Polygon"),
                Blockchain(
                    BlockchainType.Polygon,
                    "Polygon",
                    "https://polygonscan.com/token/\$ref"
                ),
                TokenType.Native, 18
            )
        )
        if (isAdd) {
            checkIsAdd(chainType) {
                manageWalletsService.enable(configuredToken)
            }
        } else {
            manageWalletsService.disable(configuredToken)
            WalletApp.appDatabase.enabledWalletsCacheDao().deleteWallet(
                configuredToken.token.tokenQuery.id,
                WalletApp.accountManager.activeAccount!!.id
            )
        }
    }

}
