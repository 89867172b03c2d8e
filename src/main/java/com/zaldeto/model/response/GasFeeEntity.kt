package com.zaldeto.model.response

/**
 * Gas oracle of one chain: prices in Gwei for the three speeds, with the expected confirmation
 * time of each in seconds.
 */
data class GasFeeEntity(
    val safeGasPrice: Double,
    val proposeGasPrice: Double,
    val fastGasPrice: Double,
    val safeConfirmationSeconds: Int,
    val proposeConfirmationSeconds: Int,
    val fastConfirmationSeconds: Int
)
