/*
 * Holds app-wide configuration values in an immutable data class that Android components can pass
 * to each other through a Parcel.
 */
package com.zaldeto.model.response.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments: the category list and
 * rate become null, the time 0, and the text fields keep their built-in values.
 */
@Parcelize
data class AppConfigEntity(
    val categoryList: List<Category>? = null,
    val rateEntity: RateEntity? = null,
    val systemTime: Long = 0L,//当前时间戳
    val contactUsWallet: String = "",//链接
    val email: String = "support@mail.example",//邮箱
    val chatWelcomeMsg: String = "您好!很高兴见到您。我是一名AI机器人,很乐意解答您所有的区块链疑问。\n\n通过与我的深入交流,您可以轻松掌握区块链行业的最新技术进展和产业动态。我还可以帮助您理解区块链的基本概念和各种热门话题等,提高对这个行业的认知与理解，让您在区块链世界如鱼得水。\n\n现在,您可以问我:“什么是币圈空投?”\n您也可以这样问:“如何识别山寨币、传销币和空气币?”",//ai开场消息
    val downloadUrl: String = "https://api.app.example/static/share/download.html",//下载地址
    val synopsis: String = "币界网是一个专注为用户提供数字货币数据分析、资讯信息的生态社区平台，致力于为区块链创业者以及数字货币投资者提供最好的产品和服务。 " +
            "币界网以高质量优质的区块链问答社区和区块链资讯为核心，带你一键触达区块链圈内各路名人的动态言论、观点看法。在币界网你能了解到最新最全的区块链币种行情、币种信息、趋势分析等内容，参与区块链行业专题、热点话题、交流互助，共同定义构建未来。 " +
            "读懂区块链生态与未来，尽在币界网",//币界网简介
) : Parcelable
