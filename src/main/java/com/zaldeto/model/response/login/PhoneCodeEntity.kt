package com.zaldeto.model.response.login

/**
 * 手机区号返回数据
 */
data class PhoneCodeEntity(
    val countryCode: String,//国家码
    val countrySc: String,//国家编码
    val id: Int,//ID
    val pinyin: String//国家
)
