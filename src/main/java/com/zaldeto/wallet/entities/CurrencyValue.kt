/*
 * An amount in a currency. Equality uses BigDecimal.equals, so 1.0 and 1.00 differ.
 */
package com.zaldeto.wallet.entities

import java.math.BigDecimal

data class CurrencyValue(val currency: Currency, val value: BigDecimal)
