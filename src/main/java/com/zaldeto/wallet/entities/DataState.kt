/*
 * Loading and Error are typed Nothing, so with out T they fit any DataState<T>.
 */
package com.zaldeto.wallet.entities

sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<T>(val data: T) : DataState<T>()
    data class Error(val error: Throwable) : DataState<Nothing>()
}
