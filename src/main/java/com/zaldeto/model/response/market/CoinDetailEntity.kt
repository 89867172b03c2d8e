/*
 * Holds the detail fields for one coin and lets the object be passed between Android components
 * through a Parcel. writeToParcel flattens each constructor property in declaration order. The
 * nested Creator rebuilds the object by reading the same values back in that same order, so the
 * two lists must always be changed together. Nullable doubles are written as an int presence flag,
 * followed by the value only when it is present. collectStatus is the only mutable property, and
 * it is exposed to data binding through BaseObservable.
 */
package com.zaldeto.model.response.market

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * The constructor parameter order matters because createFromParcel passes its reads positionally.
 * A new property must go into the constructor, writeToParcel and createFromParcel at the same
 * position.
 */
data class CoinDetailEntity(
    // 缩写
    val abbreviation: String,
    // 24小时涨跌幅
    val changePercent: Float,
    // 流通总量
    val circulation: Double,
    // 流通市值
    val circulationMarket: Double,
    // 流通占比
    val circulationRate: Float,
    val dataStatus: Int,
    val exchangeCount: String? = "0",
    // 历史最高
    val historyPriceMax: Double?,
    // 历史最高时间
    val historyPriceMaxDate: Long,
    // 历史最低
    val historyPriceMin: Double?,
    // 历史最低时间
    val historyPriceMinDate: Long,
    val icon: String,
    val id: String,
    val initialDistribution: Int,
    val initialIssueDate: String? = "-",
    val initialOpenPrice: Double?,
    val klineData: String?,
    val codeFxh: String?,
    val limit: Double,
    // 英文名
    val nameEn: String,
    // 中文名
    val nameZh: String,
    val page: Int,
    val pairs: String?,
    val priceMax: Double,
    val priceMin: Double,
    // 市值
    val priceUsd: Double,
    // 占比
    val proportionOfGlobalTotal: Float,
    val sort: String,
    // 当前流通
    val supplyCurrent: Double,
    val supplyMarketCurrent: Double,
    // 流通总量
    val supplyMarketMax: Double,
    val supplyMax: Double,
    //  币种介绍
    val synopsis: String,
    val turnover: Double,
    // 24小时成交量
    val volUsd: Double,
    // 话题ID
    val topicId: String,
    // 话题名称
    val topicName: String,
    @field:Bindable
    var collectStatus: Boolean
): BaseObservable(), Parcelable {

    /**
     * Nullable strings such as exchangeCount, klineData and pairs are written directly, because
     * writeString accepts null and readString returns it again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abbreviation)
        parcel.writeFloat(changePercent)
        parcel.writeDouble(circulation)
        parcel.writeDouble(circulationMarket)
        parcel.writeFloat(circulationRate)
        parcel.writeInt(dataStatus)
        parcel.writeString(exchangeCount)
        // A nullable Double needs a presence flag. For example, a null value writes only the int
        // 0, and the reader returns null without reading a double. A value of 1.5 writes 1 and
        // then 1.5.
        if (historyPriceMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(historyPriceMax)
        }
        parcel.writeLong(historyPriceMaxDate)
        if (historyPriceMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(historyPriceMin)
        }
        parcel.writeLong(historyPriceMinDate)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeInt(initialDistribution)
        parcel.writeString(initialIssueDate)
        // initialOpenPrice follows the same flag-then-value pattern, so the reader must check the
        // flag before reading a double.
        if (initialOpenPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialOpenPrice)
        }
        parcel.writeString(klineData)
        parcel.writeString(codeFxh)
        parcel.writeDouble(limit)
        parcel.writeString(nameEn)
        parcel.writeString(nameZh)
        parcel.writeInt(page)
        parcel.writeString(pairs)
        parcel.writeDouble(priceMax)
        parcel.writeDouble(priceMin)
        parcel.writeDouble(priceUsd)
        parcel.writeFloat(proportionOfGlobalTotal)
        parcel.writeString(sort)
        parcel.writeDouble(supplyCurrent)
        parcel.writeDouble(supplyMarketCurrent)
        parcel.writeDouble(supplyMarketMax)
        parcel.writeDouble(supplyMax)
        parcel.writeString(synopsis)
        parcel.writeDouble(turnover)
        parcel.writeDouble(volUsd)
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        // Parcel has no boolean write here, so the flag is stored as an int. True becomes 1 and
        // false becomes 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (collectStatus) 1 else 0)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them. If one read is out of step,
     * every later field is read from the wrong bytes.
     */
    class Creator : Parcelable.Creator<CoinDetailEntity> {
        /**
         * The !! reads fit non-null properties, which writeToParcel always writes as non-null
         * strings. A parcel from another writer that stores null there would throw here.
         */
        override fun createFromParcel(parcel: Parcel): CoinDetailEntity {
            return CoinDetailEntity(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in afterwards.
         */
        override fun newArray(size: Int): Array<CoinDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoinDetailEntity> = Creator()
    }
}
