/*
 * Parcels a member as its single id string; writeToParcel and Creator must keep the same field
 * order.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in member. Written by hand as Parcelable (like UserResponse) because UserResponse
 * reads CREATOR directly.
 */
data class UserInfoEntity(val id: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<UserInfoEntity> {
        /**
         * A null string read back becomes "", the same as the constructor default.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfoEntity(parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UserInfoEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoEntity> = Creator()
    }
}
