/*
 * The kinds of amount input; COIN is the only one.
 */
package com.zaldeto.wallet.core.modules.amount

/** What the amount field holds; the send screens take the amount in the coin. */
enum class AmountInputType {
    COIN
}
