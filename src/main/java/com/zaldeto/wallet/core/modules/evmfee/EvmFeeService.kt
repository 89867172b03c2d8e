/*
 * Holds the gas data service that estimates a transaction's gas.
 */
package com.zaldeto.wallet.core.modules.evmfee

class EvmFeeService(val gasDataService: EvmCommonGasDataService)
