/*
 * A string given its own type so Room stores it through SecretStringConverter.
 */
package com.zaldeto.wallet.storage

data class SecretString(val value: String)
