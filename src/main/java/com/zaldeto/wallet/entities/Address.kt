/*
 * An address as its hex string, compared by value.
 */
package com.zaldeto.wallet.entities

data class Address(val hex: String)
