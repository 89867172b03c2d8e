/*
 * Holds string key constants whose values equal their own names.
 */
package com.zaldeto.wallet.core.utils

object ModuleField {

    const val SCAN_ADDRESS = "SCAN_ADDRESS"

    const val ACCOUNT_COINS = "ACCOUNT_COINS"

    const val ACCOUNT = "ACCOUNT"

}
