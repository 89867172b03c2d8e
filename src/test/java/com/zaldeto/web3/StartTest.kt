/*
 * Checks the splash screen's start path against the local API server: the splash must request the
 * config and the node list, open WalletSplashActivity and finish itself, and it must still open
 * that screen, exactly once, when the server is down or the node list fails.
 */
package com.zaldeto.web3

import com.zaldeto.AppTest
import com.zaldeto.wallet.ui.WalletSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    private fun startAndGetNext(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted().component!!.className
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun splashFetchesConfigThenOpensWalletSplash() {
        assertEquals(WalletSplashActivity::class.java.name, startAndGetNext())
        assertTrue(api.requests.any { it.path.endsWith("sys/getConfig") })
        assertTrue(api.requests.any { it.path.endsWith("memberWalletTokenNode/list") })
    }

    @Test
    fun failedConfigStillMovesOn() {
        // The port is kept so finally can restart the server on the address the app was given,
        // whether or not the assertion passes.
        val port = api.port
        api.stop()
        try {
            assertEquals(WalletSplashActivity::class.java.name, startAndGetNext())
        } finally {
            api.start(port)
        }
    }

    @Test
    fun aFailedNodeListStillOpensTheWalletOnce() {
        api.failing += "xhj-gather-app/open/memberWalletTokenNode/list"
        try {
            assertEquals(WalletSplashActivity::class.java.name, startAndGetNext())
            // Once both calls have reached the server, the looper is pumped for about a second (20
            // × 50 ms), so any late callback starting a second screen would be queued.
            waitUntil { api.requests.count { it.path.endsWith("memberWalletTokenNode/list") || it.path.endsWith("sys/getConfig") } == 2 }
            repeat(20) { idle(); Thread.sleep(50) }
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            api.failing.clear()
        }
    }
}
