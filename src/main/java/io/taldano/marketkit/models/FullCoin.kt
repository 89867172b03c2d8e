/*
 * Wraps a single Coin; equality follows the wrapped coin's fields.
 */
package io.taldano.marketkit.models

data class FullCoin(val coin: Coin)
