/*
 * Holds one exchange's listing details and lets Android pass it between components through a
 * Parcel. writeToParcel writes the twenty fields in declaration order, and the nested Creator,
 * exposed as the static CREATOR field, rebuilds the object by reading them back in that same
 * order, so both lists must change together.
 */
package com.zaldeto.model.response.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：交易所列表
 *
 */
data class ExchangeInfoEntity(
    val country: String,
    val countryCode: String,
    val currencyWaveAve: Float,
    val exchangeCode: String,
    val currencyCount: String,
    val id: String,
    val label: String,
    val launchedTime: String,
    val link: String,
    val logo: String,
    val nameEn: String,
    val nameZh: String,
    val pairNum: String,
    val score: String,
    val sort: String,
    val synopsis: String,
    val url: String,
    var collectStatus: Boolean,
    val volUsd: Double,
    val asset: Double
) : Parcelable {

    /**
     * A Parcel has no field names, so position is the only key; reordering or inserting a write
     * without matching createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(country)
            writeString(countryCode)
            writeFloat(currencyWaveAve)
            writeString(exchangeCode)
            writeString(currencyCount)
            writeString(id)
            writeString(label)
            writeString(launchedTime)
            writeString(link)
            writeString(logo)
            writeString(nameEn)
            writeString(nameZh)
            writeString(pairNum)
            writeString(score)
            writeString(sort)
            writeString(synopsis)
            writeString(url)
            // The boolean travels as an int, true as 1 and false as 0; the reader treats any
            // non-zero value as true.
            writeInt(if (collectStatus) 1 else 0)
            writeDouble(volUsd)
            writeDouble(asset)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExchangeInfoEntity> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ExchangeInfoEntity {
            // Each of the sixteen readString() results is forced non-null with !!, so a null at
            // any string position throws NullPointerException here.
            return ExchangeInfoEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ExchangeInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeInfoEntity> = Creator()
    }
}
