/*
 * Maps each wallet, keyed by account id and token query id, to one started IAdapter chosen by
 * chain and token type. Each active-wallet update stops and drops the adapters of wallets no
 * longer active, creates the missing ones and then signals adaptersReadyObservable; a sync source
 * change refreshes the adapters of that chain. EVM kits are cached per account and chain, so the
 * native and ERC-20 adapters of one account on one chain share a kit. Wallets with no usable key
 * or an unsupported chain get no adapter.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.Wallet
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.taldano.bitcoincore.hdwalletkit.HDExtendedKey
import io.taldano.bitcoincore.hdwalletkit.HDWallet
import io.taldano.bitcoinkit.BitcoinKit
import io.taldano.ethereumkit.core.signer.Signer
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenQuery
import io.taldano.marketkit.models.TokenType
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

/** Creates, starts and keeps one adapter per active wallet, plus any other wallet asked for. */
class AdapterManager(
    private val walletManager: IWalletManager,
    private val evmSyncSourceManager: EvmSyncSourceManager
) {
    private val adapters = ConcurrentHashMap<String, IAdapter>()
    /**
     * Keyed by account id and chain uid.
     */
    private val evmKits = ConcurrentHashMap<String, EvmKitWrapper>()
    private val readySubject = PublishSubject.create<Unit>()

    /** Fires after the adapters were rebuilt for a new set of active wallets. */
    val adaptersReadyObservable: Flowable<Unit> = readySubject.toFlowable(BackpressureStrategy.LATEST)

    init {
        // Both subscriptions are made in the constructor and never disposed, so they last as long
        // as this manager.
        walletManager.activeWalletsUpdatedObservable.subscribe { initAdapters(it) }
        evmSyncSourceManager.syncSourceObservable.subscribe { type ->
            walletManager.activeWallets.filter { it.token.blockchainType == type }.forEach { refreshByWallet(it) }
        }
    }

    /**
     * Double-checked: a lock-free map hit comes first, then a second lookup under the lock, so two
     * threads asking for the same new wallet create and start only one adapter. A wallet outside
     * the active list also gets an adapter here, and the next initAdapters removes it.
     */
    fun getAdapterForWallet(wallet: Wallet): IAdapter? = adapters[key(wallet)] ?: synchronized(this) {
        adapters[key(wallet)] ?: createAdapter(wallet)?.also {
            adapters[key(wallet)] = it
            it.start()
        }
    }

    /**
     * Searches only active wallets; a token that no active wallet holds gives null.
     */
    fun getAdapterForToken(token: Token): IAdapter? =
        walletManager.activeWallets.firstOrNull { it.token == token }?.let { getAdapterForWallet(it) }

    fun getBalanceAdapterForWallet(wallet: Wallet) = getAdapterForWallet(wallet) as? IBalanceAdapter

    fun getReceiveAdapterForWallet(wallet: Wallet) = getAdapterForWallet(wallet) as? IReceiveAdapter

    fun getTransactionsAdapterForWallet(wallet: Wallet) = getAdapterForWallet(wallet) as? ITransactionsAdapter

    fun refresh() {
        adapters.values.forEach { it.refresh() }
    }

    fun refreshByWallet(wallet: Wallet) {
        adapters[key(wallet)]?.refresh()
    }

    private fun initAdapters(wallets: List<Wallet>) {
        val keys = wallets.map { key(it) }.toSet()
        // Stale adapters are stopped as they leave the map: with wallets A and B active and an
        // update to B and C, A is stopped, B is kept as it is and C is created.
        adapters.keys.filter { it !in keys }.forEach { adapters.remove(it)?.stop() }
        wallets.forEach { getAdapterForWallet(it) }
        // Signals after every update, even when no adapter changed.
        readySubject.onNext(Unit)
    }

    private fun createAdapter(wallet: Wallet): IAdapter? {
        val token = wallet.token
        return when (token.blockchainType) {
            // An account with no Bitcoin key, such as a bare EVM private key, gets no Bitcoin
            // adapter.
            BlockchainType.Bitcoin -> bitcoinKey(wallet.account)?.let { BitcoinAdapter(BitcoinKit(it), token) }
            BlockchainType.Ethereum, BlockchainType.BinanceSmartChain, BlockchainType.Polygon -> {
                val evmKit = evmKit(wallet.account, token.blockchainType) ?: return null
                when (val type = token.type) {
                    TokenType.Native -> EvmAdapter(evmKit, token)
                    is TokenType.Eip20 -> {
                        // ERC-20 adapters need the chain's native token to price fees; without it
                        // the wallet gets no adapter.
                        val baseToken = WalletApp.marketKit.token(TokenQuery(token.blockchainType, TokenType.Native)) ?: return null
                        Eip20Adapter(evmKit, token, baseToken, type.address)
                    }
                }
            }
            is BlockchainType.Unsupported -> null
        }
    }

    private fun evmKit(account: Account, blockchainType: BlockchainType): EvmKitWrapper? {
        val privateKey = evmPrivateKey(account) ?: return null
        // The key is derived first, so an account with no EVM key never caches a kit.
        return evmKits.getOrPut("${account.id}|${blockchainType.uid}") {
            EvmKitWrapper(blockchainType, privateKey, evmSyncSourceManager)
        }
    }

    private fun evmPrivateKey(account: Account): BigInteger? = when (val type = account.type) {
        is AccountType.Mnemonic -> Signer.privateKey(type.seed)
        is AccountType.EvmPrivateKey -> type.key
        is AccountType.HdExtendedKey -> HDExtendedKey(type.serializedPrivate)
            .takeIf { it.derivedType == HDExtendedKey.DerivedType.Master }?.let { Signer.privateKey(it.key) }
    }

    private fun bitcoinKey(account: Account) = when (val type = account.type) {
        is AccountType.Mnemonic -> HDExtendedKey(type.seed, HDWallet.Purpose.BIP44).key
        is AccountType.HdExtendedKey -> HDExtendedKey(type.serializedPrivate).key
        is AccountType.EvmPrivateKey -> null
    }

    private fun key(wallet: Wallet) = "${wallet.account.id}|${wallet.token.tokenQuery.id}"
}
