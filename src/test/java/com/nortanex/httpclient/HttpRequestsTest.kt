/*
 * Calls request classes directly against the stub server, without any screen. Each call goes
 * through a Reply callback, which records the order of its callbacks and waits on the main looper
 * for onFinish. The tests cover a server refusal and an unreachable server reaching onTioError,
 * check-in with points, an avatar upload, and the resource-server URL the application stores from
 * its config.
 */
package com.nortanex.httpclient

import app.call.net.UserSession
import com.linlitong.imapp.Reply
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.nortanex.httpclient.model.request.GetResUrlReq
import com.nortanex.httpclient.model.request.SignReq
import com.nortanex.httpclient.model.request.UpdateAvatarReq
import com.nortanex.httpclient.model.request.sign.ConvertibilitySignReq
import com.nortanex.httpclient.model.request.sign.GetSignDaysReq
import com.nortanex.httpclient.model.request.sign.GetSignRecordReq
import com.nortanex.httpclient.model.request.sign.GetSignScoreReq
import com.nortanex.httpclient.model.request.wallet.*
import com.nortanex.httpclient.model.response.*
import com.nortanex.httpclient.preferences.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.HttpStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HttpRequestsTest {
    private lateinit var server: HttpStubServer
    /**
     * The uid of the current session, the user the requests act for.
     */
    private val uid get() = UserSession.getUserId()

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun file(name: String, text: String) =
        File.createTempFile("upload", name).apply { writeText(text) }.path

    @Test
    fun aRefusalReachesOnTioErrorWithTheServersMessage() {
        // Requests an SMS code first, then binds with a code that differs from it.
        Reply<String>().also { GetSmsReq("13800000001", 12).post(it) }.await()
        val reply = Reply<Any>()
        BindCardReq(1, "小林", "6222", null, "13800000001", "000000x").post(reply)
        assertEquals("验证码错误", reply.awaitError())
        // A refusal calls start, error and finish in that order, and never success.
        assertEquals(listOf("start", "error", "finish"), reply.events)
    }

    @Test
    fun anUnreachableServerReachesOnTioError() {
        // Shutting the stub server down makes the connection fail, which must yield the
        // network-failure message.
        server.shutdown()
        assertEquals("网络连接失败", Reply<GetMineWalletData>().also { GetWalletAccountInfoReq().get(it) }.awaitError())
    }

    @Test
    fun checkinRequestsCountRecordAndExchangePoints() {
        val id = uid.toInt()
        // Worked sequence: the first check-in succeeds and a second on the same day is refused.
        // The streak is then 1, and the record holds one entry worth 10 points. Exchanging 4
        // points leaves 6, so asking for 7 is refused for lack of points.
        Reply<String>().also { SignReq(id).post(it) }.await()
        assertEquals("今天已经签到过了", Reply<String>().also { SignReq(id).post(it) }.awaitError())
        assertEquals("1", Reply<GetSignSignDaysResp>().also { GetSignDaysReq(id).get(it) }.await()!!.continuousDays)
        assertEquals(10, Reply<List<GetSignRecordData>>().also { GetSignRecordReq("$id", 1, 10).get(it) }.await()!!.single().rewardPoints)
        Reply<Any>().also { ConvertibilitySignReq(id, "4").post(it) }.await()
        assertEquals("6", Reply<GetSignScoreResp>().also { GetSignScoreReq(id).get(it) }.await()!!.availablePoints)
        assertEquals("积分不足", Reply<Any>().also { ConvertibilitySignReq(id, "7").post(it) }.awaitError())
    }

    @Test
    fun anAvatarUploadBecomesTheUsersAvatar() {
        Reply<Void>().also { UpdateAvatarReq(file(".png", "png")).upload(it) }.await()
        // The new avatar is a URL under the server's upload path.
        assertTrue(server.state.users[uid]!!.avatar.startsWith(server.url() + "/res/upload/"))
    }

    @Test
    fun theApplicationStoresTheResourceServerOfTheConfig() {
        // The application stores res_url on its own, so the test waits until MMKV holds the server
        // URL; the config request must then report the same URL.
        await { MMKVUtils.getString("res_url", "") == server.url() }
        assertEquals(server.url(), Reply<GetResUrlResp>().also { GetResUrlReq().get(it) }.await()!!.res_server)
    }
}
