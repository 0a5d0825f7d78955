package com.nortanex.httpclient

import app.call.net.UserSession
import com.linlitong.imapp.Reply
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.nortanex.httpclient.model.request.GetResUrlReq
import com.nortanex.httpclient.model.request.SendRedPacketReq
import com.nortanex.httpclient.model.request.SetPayPwdReq
import com.nortanex.httpclient.model.request.SignReq
import com.nortanex.httpclient.model.request.UpdateAvatarReq
import com.nortanex.httpclient.model.request.announcement.DeleteAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.GetAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.ReadAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.UpdateAnnouncementReq
import com.nortanex.httpclient.model.request.dynamic.*
import com.nortanex.httpclient.model.request.sign.ConvertibilitySignReq
import com.nortanex.httpclient.model.request.sign.GetSignDaysReq
import com.nortanex.httpclient.model.request.sign.GetSignRecordReq
import com.nortanex.httpclient.model.request.sign.GetSignScoreReq
import com.nortanex.httpclient.model.request.wallet.*
import com.nortanex.httpclient.model.response.*
import com.nortanex.httpclient.preferences.MMKVUtils
import okhttp3.OkHttpClient
import okhttp3.Request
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
    fun walletRequestsBindListAndUnbindAnAccount() {
        assertEquals(12345, Reply<GetMineWalletData>().also { GetWalletAccountInfoReq().get(it) }.await()!!.money)
        assertEquals("验证码已发送", Reply<String>().also { GetSmsReq("13800000001", 12).post(it) }.await())
        val code = server.state.smsCodes["13800000001"]!!
        Reply<Any>().also { BindCardReq(1, "小林", "6222020000001234", "工商银行", "13800000001", code).post(it) }.await()

        val accounts = Reply<List<GetWalletAccountData>>().also { GetWalletAccountReq().get(it) }.await()!!
        assertEquals("6222020000001234", accounts.single().accountNumber)
        assertEquals(1, accounts.single().itemType)
        assertEquals(0, Reply<List<GetWalletAccountData>>().also { GetWalletAccountReq("2").get(it) }.await()!!.size)
        assertEquals(1, Reply<GetBankNumberData>().also { GetMyBankNumberReq().get(it) }.await()!!.bankCardCount)

        Reply<String>().also { DeleteWalletAccountReq(accounts.single().id.toString()).post(it) }.await()
        assertTrue(server.state.accounts.isEmpty())
        assertTrue(Reply<String>().also { WithdrawDepositTimeReq().get(it) }.await()!!.contains(";"))
        Reply<Any>().also { RealNameReq("$uid", "林小", "110101199001011234", "f", "b").post(it) }.await()
        assertEquals("林小", server.state.users[uid]!!.realName)
    }

    @Test
    fun aRefusalReachesOnTioErrorWithTheServersMessage() {
        Reply<String>().also { GetSmsReq("13800000001", 12).post(it) }.await()
        val reply = Reply<Any>()
        BindCardReq(1, "小林", "6222", null, "13800000001", "000000x").post(reply)
        assertEquals("验证码错误", reply.awaitError())
        assertEquals(listOf("start", "error", "finish"), reply.events)
    }

    @Test
    fun anUnreachableServerReachesOnTioError() {
        server.shutdown()
        assertEquals("网络连接失败", Reply<GetMineWalletData>().also { GetWalletAccountInfoReq().get(it) }.awaitError())
    }

    @Test
    fun momentRequestsPublishLikeCommentAndDelete() {
        val image = Reply<String>().also { UploadingImageReq(file(".jpg", "jpeg bytes")).upload(it) }.await()!!
        val body = OkHttpClient().newCall(Request.Builder().url(image).build()).execute().body!!.string()
        assertEquals("jpeg bytes", body)
        val video = Reply<UploadingVideoData>().also { UploadingVideoReq(file(".mp4", "mp4")).upload(it) }.await()!!
        assertTrue(video.videoUrl.startsWith(server.url()))

        Reply<String>().also {
            PublishDynamicReq("$uid", "春游", "2", image, "2", "", "0", "1").post(it)
        }.await()
        val moment = Reply<List<GetFriendDynamicAllData?>>().also { GetFriendDynamicAllReq("$uid", 1, 10).get(it) }
            .await()!!.single()!!
        assertEquals(1, moment.allowComment)
        assertEquals(0, moment.mediaDownloadable)
        Reply<Any>().also { DynamicLikeReq(moment.id, "$uid").post(it) }.await()
        Reply<String>().also { SendCommentReq(moment.id, "10002", "真好").post(it) }.await()

        val detail = Reply<GetGetFriendDynamicDetailsData>()
            .also { GetFriendDynamicDetailsReq(moment.id, "$uid").get(it) }.await()!!
        assertEquals(1, detail.likeCount)
        assertTrue(detail.isLiked)
        val comments = Reply<List<GetDynamicCommentData?>>().also { GetDynamicCommentReq(moment.id, 1, 10).get(it) }.await()!!
        assertEquals("阿通", comments.single()!!.publisherNick)

        Reply<Any>().also { DynamicUnLikeReq(moment.id, "$uid").post(it) }.await()
        assertTrue(server.state.moments[moment.id]!!.likes.isEmpty())
        assertEquals("只能删除自己的动态", Reply<String>().also { DeleteDynamicReq(moment.id, "10002").post(it) }.awaitError())
        Reply<String>().also { DeleteDynamicReq(moment.id, "$uid").post(it) }.await()
        assertTrue(server.state.moments.isEmpty())
        assertEquals(2, Reply<List<GetRetrospectData?>>().also { GetRetrospectVideoReq().get(it) }.await()!!.size)
    }

    @Test
    fun announcementRequestsCreateReadAndDelete() {
        Reply<String>().also { UpdateAnnouncementReq("20001", "通知", "周六八点集合").post(it) }.await()
        Reply<String>().also { ReadAnnouncementReq("20001").post(it) }.await()
        val notice = Reply<GroupAnnouncementData>().also { GetAnnouncementReq("20001").get(it) }.await()!!
        assertEquals("周六八点集合", notice.content)
        assertTrue(notice.isRead)
        assertEquals(3, notice.totalMemberCount)
        Reply<Any>().also { DeleteAnnouncementReq("20001").post(it) }.await()
        assertEquals(null, Reply<GroupAnnouncementData>().also { GetAnnouncementReq("20001").get(it) }.await())
    }

    @Test
    fun checkinRequestsCountRecordAndExchangePoints() {
        val id = uid.toInt()
        Reply<String>().also { SignReq(id).post(it) }.await()
        assertEquals("今天已经签到过了", Reply<String>().also { SignReq(id).post(it) }.awaitError())
        assertEquals("1", Reply<GetSignSignDaysResp>().also { GetSignDaysReq(id).get(it) }.await()!!.continuousDays)
        assertEquals(10, Reply<List<GetSignRecordData>>().also { GetSignRecordReq("$id", 1, 10).get(it) }.await()!!.single().rewardPoints)
        Reply<Any>().also { ConvertibilitySignReq(id, "4").post(it) }.await()
        assertEquals("6", Reply<GetSignScoreResp>().also { GetSignScoreReq(id).get(it) }.await()!!.availablePoints)
        assertEquals("积分不足", Reply<Any>().also { ConvertibilitySignReq(id, "7").post(it) }.awaitError())
    }

    @Test
    fun aRedPacketTakesThePayPasswordKeyedWithThePhoneAsSetPayPwdReqSetIt() {
        Reply<Any>().also { SetPayPwdReq("123456", "13800000001").post(it) }.await()
        val wrong = Reply<PayRedPacketResp>()
        SendRedPacketReq("13800000001", "654321", "1", null, "10.00", "恭喜", "1", "10002", null, "1", "1").post(wrong)
        assertEquals("支付密码错误", wrong.awaitError())

        val sent = Reply<PayRedPacketResp>()
        SendRedPacketReq("13800000001", "123456", "1", null, "10.00", "恭喜", "1", "10002", null, "1", "1").post(sent)
        val rid = sent.await()!!.rid
        assertEquals(server.state.redPackets.keys.single(), rid)
        assertEquals(12345 - 1000, server.state.users[uid]!!.balance)

        Reply<Void>().also { UpdateAvatarReq(file(".png", "png")).upload(it) }.await()
        assertTrue(server.state.users[uid]!!.avatar.startsWith(server.url() + "/res/upload/"))
    }

    @Test
    fun theApplicationStoresTheResourceServerOfTheConfig() {
        await { MMKVUtils.getString("res_url", "") == server.url() }
        assertEquals(server.url(), Reply<GetResUrlResp>().also { GetResUrlReq().get(it) }.await()!!.res_server)
    }
}
