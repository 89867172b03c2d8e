/*
 * Sealed, so a when over a DataState needs no else branch; Nothing lets Empty and Error fit any
 * DataState<T>.
 */
package com.zaldeto.core.state

/**
 * State of one request as a view model exposes it: Empty before any answer, then the data or the
 * error message.
 */
sealed class DataState<out T> {

    object Empty : DataState<Nothing>()

    data class Success<T>(val data: T) : DataState<T>() {
        fun read(): T = data
    }

    data class Error(val message: String) : DataState<Nothing>()
}
