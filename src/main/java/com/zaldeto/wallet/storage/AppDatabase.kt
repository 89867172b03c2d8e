/*
 * Room database that registers the entity tables and type converters and hands out one DAO per
 * area. Callers go through getInstance, which builds the database once and then keeps returning
 * that same instance.
 */
package com.zaldeto.wallet.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaldeto.wallet.entities.ActiveAccount
import com.zaldeto.wallet.entities.BlockchainSettingRecord

@Database(entities = [RestoreSettingRecord::class, EnabledWallet::class, EnabledWalletsCache::class, MarketFavoritesRecord::class, AccountRecord::class,
    ActiveAccount::class, EvmAccountStateRecord::class, EvmSyncSourceRecord::class, EvmAddressLabelRecord::class, EvmMethodLabelRecord::class, Log::class, BlockchainSettingRecord::class, SyncerStateRecord::class, NftKey::class, NftAssetRecord::class, NftCollectionRecord::class], version = 11)
/**
 * Lets Room store field types it cannot map by itself, such as the SecretList and BlockTypeList
 * fields in AccountRecord.
 */
@TypeConverters(DateConverter::class, SecretListConverter::class, SecretStringConverter::class, BlockTypeListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun restoreSettingDao(): RestoreSettingDao
    abstract fun walletsDao(): EnabledWalletsDao
    abstract fun enabledWalletsCacheDao(): EnabledWalletsCacheDao
    abstract fun marketFavoritesDao(): MarketFavoritesDao
    abstract fun accountsDao(): AccountsDao
    abstract fun evmAccountStateDao(): EvmAccountStateDao
    abstract fun evmSyncSourceDao(): EvmSyncSourceDao
    abstract fun logsDao(): LogsDao
    abstract fun evmAddressLabelDao(): EvmAddressLabelDao
    abstract fun evmMethodLabelDao(): EvmMethodLabelDao
    abstract fun blockchainSettingDao(): BlockchainSettingDao
    abstract fun syncerStateDao(): SyncerStateDao
    abstract fun nftDao(): NftDao

    companion object {
        /**
         * Volatile, so a thread that reads the field outside the lock sees an instance that
         * another thread has fully assigned.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                    context,
                    AppDatabase::class.java, "dbBankWallet")
                .allowMainThreadQueries()
                .build()
        }
    }
}
