/*
 * Callbacks run on viewModelScope's main dispatcher, so they may set LiveData directly. onSuccess
 * sits outside the try, so its own exceptions never reach onFailure.
 */
package com.zaldeto.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs the suspend [api] call in viewModelScope and hands its result to [onSuccess], or its
 * failure to [onFailure]. Cancellation (the view model cleared) calls neither.
 */
fun <T> ViewModel.request(
    api: suspend () -> T,
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    viewModelScope.launch {
        val result = try {
            api()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(e)
            // Returning here stops onSuccess from running after a failure.
            return@launch
        }
        onSuccess(result)
    }
}
