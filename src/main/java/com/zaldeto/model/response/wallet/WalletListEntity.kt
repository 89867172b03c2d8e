package com.zaldeto.model.response.wallet

//钱包列表
data class WalletListEntity(
    val authentication2faEnable: Int,
    val centerDegree: Int,
    val costAdjustEnable: Int,
    val dappEnable: Boolean,
    val decenter: Int,
    val id: String,
    val idFxh: Int,
    val keyStorage: Int,
    val link: String,
    val logo: String,
    val multiSignatureEnable: Int,
    val multiWalletEnable: Int,
    val nameEn: String,
    val nameZh: String,
    val offlineWalletEnable: Int,
    val openSourceEnable: Int,
    val registerDate: Int,
    val registerPlace: String,
    val score: Float,
    val supportCount: String,
    val supportCurrency: String,
    val supportLanguage: String,
    val supportType: String,
    val synopsis: String,
    val tags: String,
    val url: String,
    val walletQrCodeEnable : Int// 钱包二维码
)
