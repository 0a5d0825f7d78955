package com.linlitong.imapp

import com.nortanex.httpclient.preferences.MMKVUtils
import org.robolectric.RuntimeEnvironment
import stubserver.HttpStubServer
import stubserver.ImStubServer

/**
 * Starts the stand-in servers (stubs/server) on free ports of this machine, points the app's settings
 * at them and starts the app again with those settings. Used by the start command and the tests.
 */
object StubServers {
    var http: HttpStubServer? = null
    var im: ImStubServer? = null

    fun start(): HttpStubServer {
        val server = HttpStubServer()
        http = server
        val app = RuntimeEnvironment.getApplication() as ImApplication
        MMKVUtils.putString("server_url", server.url())
        im = ImStubServer(server.state).also { MMKVUtils.putString("im_port", it.port().toString()) }
        MMKVUtils.putString("im_host", "localhost")
        app.start()
        return server
    }

    fun stop() {
        // A reply still on its way when a test ends may keep the server's queue busy past
        // MockWebServer's wait: that is no failure of the test.
        try {
            http?.shutdown()
        } catch (e: java.io.IOException) {
            println("HTTP stand-in server: " + e.message)
        }
        http = null
        im?.shutdown()
        im = null
    }
}
