// Replacement for MultiLanguage's MultiLanguageUtil (com.finddreams.languagelib), not the real
// library: the app follows the system language saved at start.
package com.finddreams.languagelib

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class MultiLanguageUtil private constructor() {
    private var systemLocale: Locale? = null

    private var chosenLocale: Locale? = null

    private val locale get() = chosenLocale ?: systemLocale ?: Locale.getDefault()

    /** Makes [locale] the app language (instead of the system's) from now on in this process. */
    fun updateLanguage(locale: Locale) {
        chosenLocale = locale
    }

    fun saveSystemCurrentLanguage(context: Context?) {
        systemLocale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
    }

    /** Puts the app language into the context's resources; a null context is skipped. */
    @Suppress("DEPRECATION")
    fun setConfiguration(context: Context?) {
        val resources = context?.resources ?: return
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private val instance = MultiLanguageUtil()

        @JvmStatic
        fun getInstance() = instance

        /** A context whose resources use the app language. */
        @JvmStatic
        fun attachBaseContext(context: Context): Context {
            val config = Configuration(context.resources.configuration)
            config.setLocale(instance.locale)
            return context.createConfigurationContext(config)
        }
    }
}
