/*
 * Holds app-wide configuration strings and a subscribe flag, all with defaults, and writes them to
 * a Parcel in a fixed field order that the Parcel constructor reads back.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class AppDataConfigEntity(
    val keFuUrl: String = "",
    val logoUrl: String = "",
    val qyWx: String = "",
    val subscribe: Boolean = false,
    val inviteUrl: String? = null
) : Parcelable {
    /**
     * The first three strings use !!, so a parcel holding null in those slots throws here; only
     * inviteUrl may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keFuUrl)
        parcel.writeString(logoUrl)
        parcel.writeString(qyWx)
        // subscribe is stored as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (subscribe) 1 else 0)
        parcel.writeString(inviteUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppDataConfigEntity> {
        override fun createFromParcel(parcel: Parcel): AppDataConfigEntity =
            AppDataConfigEntity(parcel)

        override fun newArray(size: Int): Array<AppDataConfigEntity?> = arrayOfNulls(size)
    }
}
