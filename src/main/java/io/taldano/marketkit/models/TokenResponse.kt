package io.taldano.marketkit.models

/** One entry of the API server's token list (memberWalletToken/list). */
data class TokenResponse(
    val name: String,
    val symbol: String,
    val decimals: Int,
    val contractAddress: String?,
    val coinType: String
)
