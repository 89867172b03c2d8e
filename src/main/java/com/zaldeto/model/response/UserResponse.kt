/*
 * Carries two token strings, a country code and a member record, and converts them to and from an
 * Android Parcel, with Creator rebuilding what writeToParcel wrote.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class UserResponse(val token: String,

                        val imToken: String,

                        val countryCode: String,

                        val member: UserInfoEntity) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(token)
        writeString(imToken)
        writeString(countryCode)
        // The member's fields follow the three strings, and createFromParcel reads them in this
        // same order.
        member.writeToParcel(this, flags)

    }

    class Creator : Parcelable.Creator<UserResponse> {

        override fun createFromParcel(parcel: Parcel) = UserResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                UserInfoEntity.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = Creator()
    }
}
