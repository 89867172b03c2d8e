/*
 * Identifies a token by its chain and token type, as a string id that fromId reads back.
 */
package io.taldano.marketkit.models

data class TokenQuery(
    val blockchainType: BlockchainType,
    val tokenType: TokenType
) {
    /** e.g. "ethereum|eip20:0xdac1..." */
    val id: String
        get() = "${blockchainType.uid}|${tokenType.id}"

    companion object {
        /**
         * Null unless there are exactly two parts and a known token type; "polygon-pos|native"
         * gives Polygon with Native.
         */
        fun fromId(id: String): TokenQuery? {
            val parts = id.split("|")
            if (parts.size != 2) return null
            val tokenType = TokenType.fromId(parts[1]) ?: return null
            return TokenQuery(BlockchainType.fromCoinTypeUid(parts[0]), tokenType)
        }
    }
}
