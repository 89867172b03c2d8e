/*
 * Runs once per process at start-up; each step may use the ones before it, and the companion
 * exposes the application context.
 */
package com.zaldeto.core.base

import android.app.Application
import android.content.Context
import com.zaldeto.api.http.RxHttpManager
import com.zaldeto.model.user.BJAppConfigHelper
import com.blankj.utilcode.util.Utils
import com.finddreams.languagelib.MultiLanguageUtil
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * App-wide set-up: utilcode, storage, the saved language, logging, the handler for errors
 * reported through RxJavaPlugins (ResponseParser's login codes, LoginNavigationCallbackImpl) and
 * the HTTP client.
 */
open class BaseApp : Application() {

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException; the private
         * setter keeps it assigned only here.
         */
        lateinit var context: Context
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // utilcode is otherwise set up by its own provider, which the hand-written manifest lacks.
        Utils.init(this)
        // MMKV first: the helpers below read it when they are first touched.
        MMKV.initialize(this)
        // The saved app language replaces the system one applied while attaching.
        MultiLanguageUtil.getInstance().updateLanguage(BJAppConfigHelper.languageLocale())
        MultiLanguageUtil.getInstance().setConfiguration(this)
        // Checked so that a tree planted earlier never leads to a second DebugTree, which would
        // log every line twice.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        // RxJava sends the errors it cannot deliver here; without a handler it rethrows them and
        // the process crashes.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        RxHttpManager.init(this)
    }
}
