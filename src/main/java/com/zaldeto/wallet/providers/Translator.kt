/*
 * Looks up string resources through the application from Utils.getApp and formats them with
 * params.
 */
package com.zaldeto.wallet.providers

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

object Translator {
    fun getString(@StringRes id: Int, vararg params: Any): String = Utils.getApp().getString(id, *params)
}
