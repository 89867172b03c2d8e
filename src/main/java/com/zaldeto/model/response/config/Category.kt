package com.zaldeto.model.response.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A news category of the app config. */
@Parcelize
data class Category(
    val id: String = "",
    val name: String = ""
) : Parcelable
