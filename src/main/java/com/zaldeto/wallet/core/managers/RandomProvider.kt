/*
 * Picks indices by shuffling the whole range, so a count above maxIndex returns all of them.
 */
package com.zaldeto.wallet.core.managers

class RandomProvider {
    /** count distinct indices taken from 0 until maxIndex, in random order. */
    fun getRandomNumbers(count: Int, maxIndex: Int): List<Int> = (0 until maxIndex).shuffled().take(count)
}
