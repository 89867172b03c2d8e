/*
 * Holds the app configuration in memory and in MMKV's default store. saveConfig writes both,
 * getConfig serves the in-memory copy and falls back to the stored one, and every getter reads
 * through getConfig.
 */
package com.zaldeto.core.manager

import com.zaldeto.model.response.config.AppConfigEntity
import com.zaldeto.model.response.config.Category
import com.tencent.mmkv.MMKV
import timber.log.Timber

object ConfigHelper {

    private val mmkv = MMKV.defaultMMKV()

    private var mAppConfigEntity: AppConfigEntity? = null

    fun saveConfig(config: AppConfigEntity?) {
        Timber.d("config:::::$config")
        // A null config clears only the in-memory copy; the stored entry stays, and getConfig
        // falls back to it.
        config?.let { mmkv.encode("config", it) }
        mAppConfigEntity = config
    }

    fun getSystemTime(): Long {
        return getConfig().systemTime
    }

    @JvmStatic
    fun getRate(): Double {
        return getConfig().rateEntity?.rate ?: 6.90
    }

    fun getCategory(): MutableList<Category> {
        return getConfig().categoryList.orEmpty().toMutableList()
    }

    fun getConfig(): AppConfigEntity {
        // After a restart the field is null until saveConfig runs, so each call decodes from MMKV
        // again, with an empty AppConfigEntity as the default.
        return mAppConfigEntity ?: run {
            mmkv.decodeParcelable(
                "config",
                AppConfigEntity::class.java,
                AppConfigEntity()
            )!!
        }
    }
}
