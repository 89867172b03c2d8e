/*
 * A word list given its own type so Room stores it through SecretListConverter.
 */
package com.zaldeto.wallet.storage

data class SecretList(val list: List<String>)
