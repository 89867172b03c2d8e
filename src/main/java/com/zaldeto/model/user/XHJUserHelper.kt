/*
 * Keeps login state in the default MMKV instance: a non-empty token alone makes isLogin true,
 * userInfo falls back to an empty entity, and logout removes both keys.
 */
package com.zaldeto.model.user

import com.zaldeto.model.response.UserInfoEntity
import com.tencent.mmkv.MMKV

/**
 * The login state: the token (sent as the Authorization header by RxHttpManager) and the member
 * info, both kept in MMKV.
 */
object XHJUserHelper {

    private val mmkv get() = MMKV.defaultMMKV()

    fun isLogin(): Boolean = !mmkv.decodeString("token").isNullOrEmpty()

    /** An empty UserInfoEntity when logged out. */
    fun userInfo(): UserInfoEntity =
        mmkv.decodeParcelable("userInfo", UserInfoEntity::class.java) ?: UserInfoEntity()

    fun logout() {
        mmkv.removeValueForKey("token")
        mmkv.removeValueForKey("userInfo")
    }
}
