package com.zaldeto.web3

import com.zaldeto.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Not a test: the host's part of starting the app (README, "Start the app"). It launches the
 * manifest's launcher activity, follows the activities the app starts and prints the screen reached.
 */
class AppHost : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            println("screen: ${activity.javaClass.name}")
            intent = runCatching { nextStarted(5_000) }.getOrNull() ?: break
        }
    }
}
