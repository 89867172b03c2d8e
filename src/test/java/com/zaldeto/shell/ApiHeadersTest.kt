/*
 * Stores a token and a language, then starts the splash screen so it requests the config. The
 * headers of that request are read from the test API server's request log. The last matching
 * request is used, so requests made earlier in the run do not affect the result.
 */
package com.zaldeto.shell

import com.tencent.mmkv.MMKV
import com.zaldeto.AppTest
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.web3.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Each API request carries the login token, language, device id and source (RxHttpManager). */
class ApiHeadersTest : AppTest() {

    @Test
    fun requestsCarryTheAppHeaders() {
        MMKV.defaultMMKV().encode("token", "token-1")
        BJAppConfigHelper.saveLanguage("tw")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextStarted()
        val headers = api.requests.last { it.path.endsWith("sys/getConfig") }.headers
        assertEquals("token-1", headers["Authorization"])
        assertEquals("tw", headers["language"])
        assertEquals("Android", headers["source"])
        // The device id has no fixed value here, so the test only checks that it is present.
        assertTrue(headers["deviceId"]!!.isNotEmpty())
    }
}
