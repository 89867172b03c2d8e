package com.zaldeto.wallet.core.fee

import com.zaldeto.wallet.core.modules.evmfee.GasData

/** A fee as shown: in the coin (primary) and in the base currency (secondary). */
data class FeeItem(
    val primary: String,
    val secondary: String?,
    val gasData: GasData? = null
)
