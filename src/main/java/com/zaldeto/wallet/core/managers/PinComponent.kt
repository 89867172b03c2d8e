/*
 * Stores the PIN and its hint as plain preference strings and checks a PIN by exact comparison.
 */
package com.zaldeto.wallet.core.managers

import android.content.SharedPreferences

/**
 * The wallet PIN and its hint, kept in the app's preferences.
 */
class PinComponent(private val preferences: SharedPreferences) {
    /**
     * Any stored string counts as a set PIN, even an empty one.
     */
    val isPinSet: Boolean
        get() = preferences.getString(KEY_PIN, null) != null

    fun store(pin: String) {
        preferences.edit().putString(KEY_PIN, pin).apply()
    }

    /**
     * False when no PIN is stored, since null never equals a String.
     */
    fun validate(pin: String) = preferences.getString(KEY_PIN, null) == pin

    /** The user's reminder for the PIN, shown beside it; empty when none was given. */
    var hint: String
        get() = preferences.getString(KEY_HINT, null) ?: ""
        set(value) = preferences.edit().putString(KEY_HINT, value).apply()

    companion object {
        private const val KEY_PIN = "pin"
        private const val KEY_HINT = "pin_hint"
    }
}
