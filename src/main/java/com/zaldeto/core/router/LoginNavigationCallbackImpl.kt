/*
 * Navigation callback that acts only on interruption: it reports a NoTokenException to RxJava's
 * global error handler, so whatever handler is installed there can react to a route blocked by the
 * login interceptor.
 */
package com.zaldeto.core.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zaldeto.model.http.NoTokenException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

class LoginNavigationCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {
        Timber.d("onArrival")
    }

    override fun onInterrupt(postcard: Postcard?) {
        postcard?.let {
            Timber.d("LoginNavigationCallbackImpl :onError")
            RxJavaPlugins.onError(NoTokenException())
        }
    }
}
