/*
 * Carries one ad's path, image and duration, and flattens it into an Android Parcel and back so it
 * can be passed wherever a Parcelable is required.
 */
package com.zaldeto.model.response

import android.os.Parcel
import android.os.Parcelable

data class AdsEntity(val path: String?, val img: String?, val duration: Int) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order alone
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(img)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds the object;
     * createFromParcel simply calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AdsEntity> {
        override fun createFromParcel(parcel: Parcel): AdsEntity {
            return AdsEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
