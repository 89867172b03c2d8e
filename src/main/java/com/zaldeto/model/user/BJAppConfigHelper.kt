/*
 * Reads and writes app settings as string and boolean keys of the default MMKV instance, which is
 * fetched again on every access, so a saved value is seen by the next read with no cached copy.
 */
package com.zaldeto.model.user

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * App settings kept in MMKV: price currency ("cny" or "us"), language ("cn" or "tw"; the
 * "language" key is also read by RxHttpManager for the request header), whether a wallet has been
 * created, and the avatar picture of each wallet.
 */
object BJAppConfigHelper {

    private val mmkv get() = MMKV.defaultMMKV()

    private const val AVATAR_COUNT = 4

    val currency: String?
        get() = mmkv.decodeString("currency")

    fun saveCurrency(currency: String) {
        mmkv.encode("currency", currency)
    }

    /** An unset currency counts as CNY. */
    fun checkRMB(): Boolean = currency.isNullOrEmpty() || currency == "cny"

    /**
     * Falls back to "cn" when unset; languageLocale maps only "cn" to simplified Chinese and any
     * other value to traditional Chinese.
     */
    val language: String
        get() = mmkv.getString("language", "cn") ?: "cn"

    fun saveLanguage(language: String) {
        mmkv.encode("language", language)
    }

    val isCreate: Boolean
        get() = mmkv.decodeBool("isCreate", false)

    fun saveCreate() {
        mmkv.encode("isCreate", true)
    }

    /**
     * A wallet gets one of the bundled avatars the first time it is asked for, and keeps it.
     * Returned as an android.resource URI that loadAvatar shows.
     */
    fun getWalletPic(id: String): String {
        // The choice is stored under wallet_pic_<id> on the first call, so an id keeps its
        // picture: a first roll of 3 stores wallet_avatar_3, and every later call returns that
        // name.
        val key = "wallet_pic_$id"
        val name = mmkv.decodeString(key)
            ?: "wallet_avatar_${(1..AVATAR_COUNT).random()}".also { mmkv.encode(key, it) }
        return "android.resource://${Utils.getApp().packageName}/drawable/$name"
    }

    /** The app language of the saved choice. */
    fun languageLocale(): Locale =
        if (language == "cn") Locale.SIMPLIFIED_CHINESE else Locale.TRADITIONAL_CHINESE
}
