/*
 * Immutable value that carries one coin token's descriptive data together with its Node entries.
 */
package com.zaldeto.model.response

/**
 * Decimals and totalSupply are kept as strings, and only the four link fields may be null.
 */
data  class CoinTokenEntity (
    val coinType: String,
    val contractAddress: String,
    val decimals: String,
    val detail: String,
    val githubUrl: String?,
    val telegramUrl: String?,
    val twitterUrl: String?,
    val iconUrl: String,
    val name: String,
    val nodes: List<Node>,
    val symbol: String,
    val totalSupply: String,
    val websiteUrl: String?
)
