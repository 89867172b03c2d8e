/*
 * Holds one flash news item and lets Android pass it between components as a Parcel. writeToParcel
 * flattens the seventeen fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two lists must change
 * together. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.zaldeto.model.response.news

import android.os.Parcel
import android.os.Parcelable

data class FlashNewsEntity(
    val cid: String,
    val createBy: Int,
    val createTime: Long,
    val flashDesc: String,
    var flashDown: Int,
    var downUpStatus: Int,
    val flashHighlight: Boolean,
    val flashPush: Boolean,
    val dateShowEnable: Boolean,
    val flashSourceLink: String?,
    val flashSourceName: String?,
    val flashThumbnail: String,
    var flashUp: Int,
    val id: String,
    val isShow: Boolean,
    val newsFlashContent: String,
    val newsFlashTitle: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and any nonzero int becomes
     * true. The non-null strings use !!, so a null there throws NullPointerException; only
     * flashSourceLink and flashSourceName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeInt(createBy)
        parcel.writeLong(createTime)
        parcel.writeString(flashDesc)
        parcel.writeInt(flashDown)
        parcel.writeInt(downUpStatus)
        parcel.writeInt(if (flashHighlight) 1 else 0)
        parcel.writeInt(if (flashPush) 1 else 0)
        parcel.writeInt(if (dateShowEnable) 1 else 0)
        parcel.writeString(flashSourceLink)
        parcel.writeString(flashSourceName)
        parcel.writeString(flashThumbnail)
        parcel.writeInt(flashUp)
        parcel.writeString(id)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeString(newsFlashContent)
        parcel.writeString(newsFlashTitle)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<FlashNewsEntity> {
        override fun createFromParcel(parcel: Parcel): FlashNewsEntity {
            return FlashNewsEntity(parcel)
        }

        /**
         * Every slot starts null for the framework to fill.
         */
        override fun newArray(size: Int): Array<FlashNewsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
