/*
 * Errors are handled in two places because Flow.catch sees only upstream failures. The operator
 * handles errors from the flow itself, and the surrounding try handles those thrown by action.
 */
package com.zaldeto.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Collects this flow in the owner's lifecycleScope (so it stops when the owner is destroyed) and
 * passes each value to [action]. A failure, of the flow or of [action], ends the collection and
 * closes the owner's loading dialog with the error's message.
 */
fun <T> Flow<T>.collectCatchWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        try {
            catch { e -> (owner as? BaseActivity<*>)?.dismissProgressDialog(e.getMsg()) }
                .collect { action(it) }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, such as the owner being destroyed, ends the coroutine
            // instead of being reported as a failure.
            throw e
        } catch (e: Exception) {
            // Owners that are not a BaseActivity, such as fragments, get only this log line.
            Timber.d("collectCatchWithLifecycle:::: ${e.message} ${e.javaClass.simpleName}")
            (owner as? BaseActivity<*>)?.dismissProgressDialog(e.getMsg())
        }
    }
}
