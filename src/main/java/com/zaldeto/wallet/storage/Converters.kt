/*
 * Room type converters that turn dates, secret lists, secret strings, chain type lists and
 * decimals into column values and back. Nulls pass through as nulls, except for BlockTypeList,
 * which always gets a list. That list is empty for a null or empty column. splitList stops an
 * empty string from becoming a one-item list.
 */
package com.zaldeto.wallet.storage

import androidx.room.TypeConverter
import java.math.BigDecimal
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}

/** Words are kept space-separated, the way a mnemonic is written. */
class SecretListConverter {
    @TypeConverter
    fun fromString(value: String?): SecretList? = value?.let { SecretList(splitList(it, " ")) }

    @TypeConverter
    fun toString(secretList: SecretList?): String? = secretList?.list?.joinToString(" ")
}

class SecretStringConverter {
    @TypeConverter
    fun fromString(value: String?): SecretString? = value?.let { SecretString(it) }

    @TypeConverter
    fun toString(secretString: SecretString?): String? = secretString?.value
}

class BlockTypeListConverter {
    @TypeConverter
    fun fromString(value: String?): BlockTypeList = BlockTypeList(splitList(value ?: "", ","))

    @TypeConverter
    fun toString(blockTypeList: BlockTypeList): String = blockTypeList.list.joinToString(",")
}

class BigDecimalConverter {
    @TypeConverter
    fun fromString(value: String?): BigDecimal? = value?.let { BigDecimal(it) }

    /**
     * toPlainString avoids exponent form, so 1E+3 is stored as "1000".
     */
    @TypeConverter
    fun toString(value: BigDecimal?): String? = value?.toPlainString()
}

private fun splitList(value: String, separator: String) =
    if (value.isEmpty()) listOf() else value.split(separator)
