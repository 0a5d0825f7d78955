/*
 * Drives CallKitLauncher.loginAndStartCall against the servers StubServers starts, and judges each
 * outcome by what the launch listener reports. setUp starts the servers and logs TUILogin out, so
 * every test begins with no call user logged in, and tearDown stops them. launch gathers the
 * listener's callbacks and waits until at least one has arrived. Between launches the tests change
 * the server's state and the signed-in user to steer the launcher into each branch. They also read
 * TUILogin.logins and the TUICallKit instance.
 */
package app.call.net

import android.content.Context
import android.content.ContextWrapper
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
class CallKitLauncherTest {
    private lateinit var server: HttpStubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServers.start()
        // Without this logout, a login left over from an earlier test would let the first launch
        // skip the signature request.
        TUILogin.logout(null)
    }

    @After
    fun tearDown() = StubServers.stop()

    /** Runs loginAndStartCall and returns what the listener heard: "ready" or the error texts. */
    private fun launch(context: Context? = app): List<String> {
        val heard = mutableListOf<String>()
        CallKitLauncher.loginAndStartCall(context, null, object : CallKitLauncher.CallInitListener {
            override fun onReady() {
                heard += "ready"
            }

            override fun onError(message: String) {
                heard += message
            }
        })
        await { heard.isNotEmpty() }
        return heard
    }

    @Test
    fun aFreshSignatureLogsInAndSetsUpTheKitOnce() {
        val logins = TUILogin.logins.size
        assertEquals(listOf("ready"), launch())
        // drop skips the logins recorded before this launch, so exactly one new login, with this
        // exact text, is expected.
        assertEquals(listOf("1400000001:10001"), TUILogin.logins.drop(logins))
        val kit = TUICallKit.createInstance(app)
        assertEquals("小林", kit.selfNickname)
        assertFalse(kit.floatWindowEnabled)
        assertTrue(kit.virtualBackgroundEnabled)

        // logged in as this user already: no signature request (this reply would now fail)
        server.state.callAppId = "x"
        assertEquals(listOf("ready"), launch())
        // The count is still logins + 1, so the second launch added no login at all, even though
        // its signature reply was broken.
        assertEquals(logins + 1, TUILogin.logins.size)
    }

    @Test
    fun eachFailureEndsInOnErrorWithItsOwnText() {
        assertEquals(listOf("页面已关闭"), launch(null))
        server.state.callSigs[10001] = "short"
        assertEquals(listOf("音视频签名无效"), launch())
        // The bad signature is removed first, so the next failure can only come from the context.
        server.state.callSigs.remove(10001L)
        // Only getApplicationContext returns null here, and the launcher reports this with a text
        // of its own, different from the one for passing no context at all.
        val noApplication = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context? = null
        }
        assertEquals(listOf("音视频初始化失败"), launch(noApplication))
        server.state.callAppId = "14x"
        assertEquals(listOf("音视频配置异常"), launch())
        UserSession.signIn(99999)
        assertEquals(listOf("请先登录"), launch())
        UserSession.signIn(0)
        assertEquals(listOf("用户信息无效"), launch())
        assertNull(TUILogin.getLoginUser())
    }

    @Test
    fun oneLaunchAtATime() {
        assertTrue(CallKitLauncher.tryAcquire())
        assertFalse(CallKitLauncher.tryAcquire())
        CallKitLauncher.release()
        assertTrue(CallKitLauncher.tryAcquire())
        CallKitLauncher.release()
    }
}
