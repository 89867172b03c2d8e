package com.zaldeto.model.response.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** USD to CNY exchange rate of the app config. */
@Parcelize
data class RateEntity(
    val rate: Double? = null
) : Parcelable
