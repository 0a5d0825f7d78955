package com.linlitong.imapp

import android.os.Looper
import app.call.net.UserSession
import com.nortanex.httpclient.preferences.MMKVUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the stand-in servers, starts the app against them in
 * Robolectric and prints what it set up.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServers.start()
        val end = System.currentTimeMillis() + 5000
        while (MMKVUtils.getString("res_url", "").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("HTTP stand-in server: " + server.url())
        println("signed in as uid " + UserSession.getUserId())
        println("res_url = " + MMKVUtils.getString("res_url", ""))
        StubServers.stop()
    }
}
