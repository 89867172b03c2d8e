/*
 * Starts the app the way a launcher would: the launch intent built from the manifest names the
 * activity, which is loaded by reflection and brought to the resumed state by Robolectric's
 * setup().
 */
package com.zaldeto.web3

import com.zaldeto.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Not a test: the host's part of starting the app (README, "Start the app"). It launches the
 * manifest's launcher activity and prints it and the screen the app opens from it.
 */
class AppHost : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        println("screen: ${intent.component!!.className}")
        println("screen reached: ${nextStarted().component!!.className}")
    }
}
