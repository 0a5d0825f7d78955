/*
 * Robolectric tests of the two call actions in a one-to-one chat's action panel. Each test opens
 * the chat with openChat, taps a call label with tapIn, and then checks four things: the engine's
 * placedCalls list, the last entry in TUILogin.logins, the chat's messages in server.state, and
 * whether CallKitLauncher can hand out its slot again. Every test reads the size of placedCalls
 * before tapping, so only calls made by that tap are counted. Teardown hangs up any call, releases
 * the launcher and then stops the servers, so the next test starts with no call and a free slot.
 */
package com.lanrafen.chat.feature.session.common.action.model

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import app.call.net.CallKitLauncher
import com.lanrafen.chat.feature.session.openChat
import com.lanrafen.chat.feature.session.tapIn
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import com.linlitong.imapp.toast
import com.tencent.cloud.tuikit.engine.call.TUICallEngine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class CallActionsTest {
    private lateinit var server: HttpStubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The engine is fetched through createInstance on every access. The before-and-after
     * comparisons of placedCalls therefore rely on it returning the same engine each time.
     */
    private val engine get() = TUICallEngine.createInstance(app)

    @Before
    fun setUp() {
        server = StubServers.start()
        // Each test starts logged out, so a login the voice call test sees must come from the call
        // action itself.
        TUILogin.logout(null)
    }

    @After
    fun tearDown() {
        // Hangs up whatever call a test left behind. Both callbacks ignore the outcome, so a test
        // that placed no call still tears down.
        engine.hangup(object : TUICommonDefine.Callback {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        // Frees the launch slot, so a test that stopped mid-launch does not leave the next test's
        // tryAcquire failing.
        CallKitLauncher.release()
        StubServers.stop()
    }

    @Test
    fun aVoiceCallLogsInChecksTheFriendPlacesTheCallAndPostsTheInvite() {
        // RECORD_AUDIO is granted up front, so the voice call skips the permission request and
        // goes straight to the friend check and the call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChat(until = "语音通话")
        val placed = engine.placedCalls.size
        chat.tapIn("语音通话")
        await { "[语音通话] 请注意接听" in chat.screen.also { pass() } }
        // Each entry reads as caller>callee and then the media type: user 10001 calling peer 10002
        // with audio only.
        assertEquals(listOf("10001>10002 Audio"), engine.placedCalls.drop(placed))
        assertEquals("1400000001:10001", TUILogin.logins.last())
        // The invite notice is the last message posted into chat 30001 on the server, and its "c"
        // field holds the plain notice text.
        assertEquals("[语音通话] 请注意接听", synchronized(server.state) { server.state.chats["30001"]!!.messages.last()["c"].asString })
        assertTrue(CallKitLauncher.tryAcquire()) // the launch let go of its slot
    }

    /** The actions of the intents the activity started since last asked. */
    private fun Activity.started() = generateSequence { shadowOf(this).nextStartedActivity }.map { it.action }.toList()

    @Test
    fun aVideoCallAsksForMicrophoneAndCameraAndARefusalEndsIt() {
        val chat = openChat(until = "视频通话")
        val placed = engine.placedCalls.size
        chat.tapIn("视频通话")
        // Nothing is granted in this test, so the tap asks for both the microphone and the camera
        // in one request.
        val asked = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // A second tap while the first launch still waits for its permission answer only shows a
        // toast; it asks for nothing new.
        chat.tapIn("视频通话")
        assertEquals("正在发起通话，请稍候", toast) // the first launch still waits for the answer

        // With the rationale flag on for CAMERA, the denial counts as an ordinary refusal: the
        // test expects a toast and no jump to the app's settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        pass()
        assertEquals("获取音视频权限失败", toast)
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS !in chat.started())

        val next = openChat(until = "视频通话") // asked again on a chat of its own; this time "do not ask again"
        next.tapIn("视频通话")
        // With the rationale flag off, the same denial counts as permanent, so the activity is
        // expected to open the app details settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        val again = shadowOf(next).lastRequestedPermission
        next.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        pass()
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in next.started())
        // Neither refusal placed a call.
        assertEquals(placed, engine.placedCalls.size)
    }

    @Test
    fun aNonFriendIsNotCalled() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Peer 10004 in chat 30009 fails the server's friend check, so the tap ends in the
        // friend-status toast instead of a call.
        val chat = openChat(until = "语音通话", peer = 10004, chat = "30009")
        val placed = engine.placedCalls.size
        chat.tapIn("语音通话")
        await { toast == "好友状态异常" }
        assertEquals(placed, engine.placedCalls.size)
        // The slot is free again even though the call never started.
        assertTrue(CallKitLauncher.tryAcquire())
    }
}
