package com.zaldeto.model.response.login

/**
 * app scheme 数据
 */
data class AppSchemeEntity (
    val url: String? = null, //app scheme 跳转的页面 值
    val spread: String? = null,//参数值
    val value: String = "",
    val invitationCode: String = "", //推荐码
    val PARAMETER_MORE: Boolean = false, //是否跳转更多页面
    val PARAMETER_BOOL: Boolean = false
)
