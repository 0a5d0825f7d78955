/*
 * Robolectric tests of the call notices that the call kit writes into a peer's chat on the stub IM
 * server. The first test checks that the caller posts one invite text and at most one result text
 * per invite. The second checks how notice texts are matched to a media type. The third checks how
 * CallNoticeChatLinkHelper links a peer to a chat. Each test starts fresh stub servers in setUp
 * and stops them in tearDown.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import app.call.net.CallKitLauncher
import app.call.net.TioClient
import com.google.gson.JsonParser
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.tencent.cloud.tuikit.engine.call.TUICallDefine.CallEndReason
import com.tencent.cloud.tuikit.engine.call.TUICallDefine.MediaType
import com.tencent.cloud.tuikit.engine.call.TUICallEngine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallkit.TioTUICallObserver.Companion.isCallNoticeText
import com.tencent.qcloud.tuikit.tuicallkit.TioTUICallObserver.Companion.resolveMediaTypeFromNoticeText
import com.tencent.qcloud.tuikit.tuicallkit.TioTUICallObserver.Companion.sendInviteNotice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
class TioTUICallObserverTest {
    private lateinit var server: HttpStubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val engine get() = TUICallEngine.createInstance(app)
    /**
     * Fails the test on any engine error, so each engine step below has to succeed.
     */
    private val ok = object : TUICommonDefine.Callback {
        override fun onSuccess() {}
        override fun onError(errorCode: Int, errorMessage: String?) = fail(errorMessage)
    }

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    /** The texts of the chat between 10001 and 10002 on the IM stand-in. */
    private fun chat() = synchronized(server.state) { server.state.chats["30001"]!!.messages.map { it["c"].asString } }

    /**
     * Starts a call from this user to 10002 through the kit, using the same failing callback.
     */
    private fun call(type: MediaType) = TUICallKit.createInstance(app).calls(listOf("10002"), type, null, ok)

    @Test
    fun theCallerPostsTheInviteAndOneResultPerInviteIntoThePeersChat() {
        var ready = false
        // Logs in and starts the kit; onReady sets the flag that the await below waits on.
        CallKitLauncher.loginAndStartCall(app, null, object : CallKitLauncher.CallInitListener {
            override fun onReady() {
                ready = true
            }

            override fun onError(message: String) = fail(message)
        })
        // A second client, connected as 10002, plays the peer and collects the "c" text of each
        // message the IM server pushes to it.
        val peer = TioClient()
        val pushed = mutableListOf<String>()
        peer.addListener { pushed += JsonParser.parseString(it.body).asJsonObject["c"].asString }
        peer.connect("localhost", StubServers.im!!.port(), 10002)
        await { ready && StubServers.im!!.isOnline(10002) }
        // Links peer 10002 to chat 30001, the chat that chat() reads, before any notice is sent.
        CallNoticeChatLinkHelper.cache("10002", "30001") // as the call action does, from its chat screen

        // The expected texts come in order: each invite is followed by the result of the call made
        // after it.
        sendInviteNotice("10002", MediaType.Audio)
        call(MediaType.Audio)
        engine.hangup(ok) // not answered: cancelled
        // A second call with no invite before it adds no text, so the expected list has no entry
        // for it.
        call(MediaType.Audio) // no new invite: no second result
        engine.hangup(ok)
        sendInviteNotice("10002", MediaType.Audio)
        // An incoming call from 10002 accepted on this side: only its invite appears in the list,
        // with no result after it.
        engine.remoteCall("10002", MediaType.Audio) // the callee posts no result
        engine.accept(ok)
        engine.hangup(ok)
        sendInviteNotice("10002", MediaType.Video)
        call(MediaType.Video)
        // Accepted and then hung up at once, so the end text shows a duration of 00:00.
        engine.remoteAccept()
        engine.hangup(ok)
        sendInviteNotice("10002", MediaType.Audio)
        call(MediaType.Audio)
        engine.remoteEnd(CallEndReason.REJECT)

        val expected = listOf("[语音通话] 请注意接听", "[语音通话] 已取消", "[语音通话] 请注意接听",
            "[视频通话] 请注意接听", "[视频通话] 通话结束，时长 00:00", "[语音通话] 请注意接听", "[语音通话] 对方已拒绝")
        // Waits until both the stored chat and the peer's pushes hold all seven texts. Both are
        // then compared in order, so the peer received exactly what the server stored.
        await { chat().size >= expected.size && pushed.size >= expected.size }
        assertEquals(expected, chat())
        assertEquals(expected, pushed)
    }

    @Test
    fun noticeTextsAreRecognisedWithTheirMediaType() {
        // A bracketed video or voice label, or a plain audio-ended text, gives that media type;
        // plain chat text and null give Unknown.
        assertEquals(MediaType.Video, resolveMediaTypeFromNoticeText("[视频通话] 对方已拒绝"))
        assertEquals(MediaType.Audio, resolveMediaTypeFromNoticeText("[语音通话] 请注意接听"))
        assertEquals(MediaType.Audio, resolveMediaTypeFromNoticeText("音频通话已结束"))
        assertEquals(MediaType.Unknown, resolveMediaTypeFromNoticeText("你好"))
        assertEquals(MediaType.Unknown, resolveMediaTypeFromNoticeText(null))
        assertTrue(isCallNoticeText("[视频通话] 通话结束，时长 02:05"))
        assertFalse(isCallNoticeText("你好"))
        assertFalse(isCallNoticeText(" "))
    }

    @Test
    fun aCachedChatLinkAnswersAtOnceElseActChatResolvesAndCachesIt() {
        var cached: String? = null
        // A cached link is handed back before resolve returns, so the check right after it needs
        // no await.
        CallNoticeChatLinkHelper.cache("10003", "30002")
        CallNoticeChatLinkHelper.resolve("10003") { cached = it }
        assertEquals("30002", cached)

        var opened: String? = null
        // An uncached peer gets no answer at once: the chat is opened on the server and the answer
        // comes later.
        CallNoticeChatLinkHelper.resolve("10004") { opened = it }
        assertNull(opened)
        await { opened != null }
        // The opened chat's members are this user, 10001, and the peer, 10004.
        assertEquals(listOf(10001L, 10004L), server.state.chats[opened]!!.members)
        var again: String? = null
        // This second resolve answers before it returns, which shows that the opened chat was
        // cached.
        CallNoticeChatLinkHelper.resolve("10004") { again = it }
        assertEquals(opened, again)
    }
}
