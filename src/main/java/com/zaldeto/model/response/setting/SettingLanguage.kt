/*
 * Holds a language label and numeric code, selected by default.
 */
package com.zaldeto.model.response.setting

data class SettingLanguage(
    val language: String,
    val code: Int,
    var isSelect: Boolean = true
)
