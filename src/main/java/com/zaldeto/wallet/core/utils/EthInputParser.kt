/*
 * Pulls address and value substrings out of a hex input string. It looks for one of two fixed
 * eight-character markers and slices at fixed offsets after it, returning null when neither marker
 * is found.
 */
package com.zaldeto.wallet.core.utils

object EthInputParser {

    fun parse(input: String): InputData? {
        // The first marker is checked first, so it wins when both occur. The input needs at least
        // 136 characters from the marker's start.
        var startIndex = input.indexOf("a9059cbb")
        if (startIndex > -1) {
            startIndex += 8
            val toIndex = startIndex + 24
            val valueIndex = toIndex + 40
            val to = input.substring(toIndex, valueIndex)
            val value = input.substring(valueIndex, valueIndex + 64)
            return InputData(null, to, value)
        }
        startIndex = input.indexOf("23b872dd")
        if (startIndex > -1) {
            startIndex += 8
            val fromIndex = startIndex + 24
            val fromEnd = fromIndex + 40
            val toIndex = fromEnd + 24 //删除00000000000000000000000b
            val valueIndex = toIndex + 40
            val from = input.substring(fromIndex, fromEnd)
            val to = input.substring(toIndex, valueIndex)
            val value = input.substring(valueIndex, valueIndex + 64)
            return InputData(from, to, value)
        }
        return null
    }

    class InputData(var from: String?, var to: String, var value: String)

}
