package com.zaldeto.wallet.core.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.zaldeto.core.R
import java.net.MalformedURLException
import java.net.URL

object LinkHelper {
    fun openLinkInAppBrowser(context: Context, link: String) {
        val validUrl = getValidUrl(link) ?: return

        val intent = CustomTabsIntent.Builder().apply {
            // The same color is used for both the dark and the light scheme, so the tab looks the
            // same in either mode.
            val colorInt = context.getColor(R.color.link_color)

            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(colorInt)
                .setToolbarColor(colorInt)
                .build()

            setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
            setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)

            setStartAnimations(context, 0, 0)
            setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }.build()

        intent.launchUrl(context, Uri.parse(validUrl))
    }

    private fun getValidUrl(url: String): String? {
        when {
            url.isBlank() -> return null
            else -> return (createUrl(url) ?: createUrl(url, "https://"))?.toString()
        }
    }

    private fun createUrl(url: String, prefix: String = ""): URL? =
        try {
            URL("$prefix$url")
        } catch (error: MalformedURLException) {
            null
        }

}
