/*
 * Carries a label's id, title and numeric type as an Android Parcelable.
 */
package com.zaldeto.model.response.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityLabelEntity(val id: String, val title: String, val type: Int) : Parcelable
