/*
 * Read-only coin record with identifiers, links, supply, paging values and price; decimals and
 * totalSupply are strings, while price is a Double.
 */
package com.zaldeto.model.response.wallet

data class WalletCoinEntity(
    val coinType: String,
    val contractAddress: String,
    val decimals: String,
    val detail: String,
    val githubUrl: String,
    val iconUrl: String,
    val limit: Int,
    val name: String,
    val page: Int,
    val symbol: String,
    val telegramUrl: String,
    val totalSupply: String,
    val twitterUrl: String,
    val websiteUrl: String,
    val price: Double
)
