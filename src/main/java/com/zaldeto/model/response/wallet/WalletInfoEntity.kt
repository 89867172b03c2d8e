/*
 * Holds one wallet record as an immutable value; being a data class, it gets generated equals,
 * hashCode, toString, copy and componentN functions covering all twenty-seven constructor
 * properties.
 */
package com.zaldeto.model.response.wallet

/**
 * Every property is a non-null val without a default, so construction needs all values; dappEnable
 * is the only Boolean among the fields whose names end in Enable.
 */
data class WalletInfoEntity(

    val authentication2faEnable: Int,
    val centerDegree: Int,
    val costAdjustEnable: Int,
    val dappEnable: Boolean,
    val decenter: Int,
    val id: Int,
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
    val registerDate: Long,
    val registerPlace: String,
    val score: Double,
    val supportCount: Int,
    val supportCurrency: String,
    val supportLanguage: String,
    val supportType: String,
    val synopsis: String,
    val tags: String,
    val url: String,
    val walletQrCodeEnable: Int
)
