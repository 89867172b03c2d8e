/*
 * A currency given by its code and symbol, compared by value.
 */
package com.zaldeto.wallet.entities

data class Currency(val code: String, val symbol: String)
