/*
 * Keeps wallet balances in a map keyed by token query id, coin settings id and account id, loaded
 * from the DAO once at construction. Each write updates the map first and then inserts the same
 * rows through the DAO.
 */
package com.zaldeto.wallet.ui.balance

import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.entities.EnabledWalletCache
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.storage.EnabledWalletsCacheDao

class BalanceCache(private val dao: EnabledWalletsCacheDao) {

    private var cacheMap: Map<String, BalanceData> = convertToCacheMap(dao.getAll())

    /**
     * The key is the three ids joined with the default ", " separator, so getCache must join them
     * in the same order. When two rows share a key, toMap keeps the last one.
     */
    private fun convertToCacheMap(list: List<EnabledWalletCache>): Map<String, BalanceData> =
        list.map { it ->
            listOf(it.tokenQueryId, it.coinSettingsId, it.accountId).joinToString() to BalanceData(it.balance, it.balanceLocked)
        }.toMap()

    fun setCache(wallet: Wallet, balanceData: BalanceData) {
        setCache(mapOf(wallet to balanceData))
    }

    fun getCache(wallet: Wallet): BalanceData? {
        return cacheMap[listOf(wallet.token.tokenQuery.id, wallet.coinSettings.id, wallet.account.id).joinToString()]
    }

    fun setCache(balancesData: Map<Wallet, BalanceData>) {
        val list =
            balancesData.map { (wallet, balanceData) ->
                EnabledWalletCache(
                    wallet.token.tokenQuery.id,
                    wallet.coinSettings.id,
                    wallet.account.id,
                    balanceData.available,wallet.legalBigDecimal,
                    balanceData.locked
                )
            }

        // The map is replaced rather than mutated. New entries override older ones with the same
        // key, and untouched wallets keep their values.
        cacheMap = cacheMap + convertToCacheMap(list)

        dao.insertAll(list)
    }
}
