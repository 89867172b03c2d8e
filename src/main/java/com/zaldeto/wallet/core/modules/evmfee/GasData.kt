/*
 * Pairs a gas limit with a gas price for one transaction.
 */
package com.zaldeto.wallet.core.modules.evmfee

import io.taldano.ethereumkit.models.GasPrice

data class GasData(val gasLimit: Long, val gasPrice: GasPrice)
