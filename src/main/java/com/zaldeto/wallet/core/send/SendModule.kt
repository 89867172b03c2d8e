/*
 * Holds the formatted amount types that EvmCoinService produces.
 */
package com.zaldeto.wallet.core.send

object SendModule {
    /**
     * One formatted amount string.
     */
    class AmountInfo(val formattedPlain: String)

    /** An amount in the coin (primary) and in the base currency (secondary, null without a price). */
    class AmountData(val primary: AmountInfo, val secondary: AmountInfo?)
}
