/*
 * Marks whether an account was created or restored and can travel in a Parcel; it is written as
 * the enum name, which here equals each value string.
 */
package com.zaldeto.wallet.entities

import android.os.Parcel
import android.os.Parcelable

enum class AccountOrigin(val value: String) : Parcelable {
    Created("Created"),
    Restored("Restored");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AccountOrigin> {
        override fun createFromParcel(parcel: Parcel): AccountOrigin {
            // A null string fails at !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
