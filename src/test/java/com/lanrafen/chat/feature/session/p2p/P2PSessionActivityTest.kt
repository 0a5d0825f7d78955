package com.lanrafen.chat.feature.session.p2p

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.call.net.TioClient
import app.call.net.TioPacketFactory
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.huantansheng.easyphotos.ui.CameraActivity
import com.lanrafen.chat.feature.session.openChat
import com.lanrafen.chat.feature.session.tapIn
import com.lanrafen.chat.feature.session.redPacket
import com.lanrafen.chat.feature.session.say
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import com.nortanex.imclient.model.body.wx.WxFriendChatReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.HttpStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class P2PSessionActivityTest {
    private lateinit var server: HttpStubServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun theChatShowsItsMessagesFromTheImServerAndNewOnesArrive() {
        server.say(10002, "今晚一起吃饭？")
        server.redPacket(10002, "未领的红包")
        server.redPacket(10002, "领完的红包", grabbedBy = listOf(10001))
        server.redPacket(10002, "过期的红包", expired = true)
        server.redPacket(10001, "对方的聊天", chat = "30002")
        val chat = openChat(until = "过期的红包")
        assertEquals(listOf("阿通", "今晚一起吃饭？", "阿通", "未领的红包", "阿通", "领完的红包", "已领取完", "阿通", "过期的红包", "已过期"),
            chat.findViewById<RecyclerView>(R.id.rv_messages).texts())

        val peer = TioClient()
        peer.connect("localhost", StubServers.im!!.port(), 10002)
        peer.send(TioPacketFactory.create(WxFriendChatReq("好的，七点见", 30001, "", -1, "", ""), TioPacketFactory.FRIEND_CHAT))
        await { "好的，七点见" in chat.screen.also { pass() } }
        assertTrue(chat.screen.endsWith("阿通\n好的，七点见\n相册\n拍摄\n视频通话\n语音通话\n红包\n个人名片\n群名片\n文件"))
    }

    @Test
    fun theActionPanelListsTheEightActionsWithIconAndTitle() {
        val panel = openChat(until = "文件").findViewById<RecyclerView>(R.id.rv_actions)
        val titles = (0 until panel.childCount).map { panel.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("相册", "拍摄", "视频通话", "语音通话", "红包", "个人名片", "群名片", "文件"), titles)
        for (i in 0 until panel.childCount) {
            assertNotNull(panel.getChildAt(i).findViewById<ImageView>(R.id.iv_icon).drawable)
        }
    }

    @Test
    fun pickedAndTakenPhotosAreUploadedAndSentIntoTheChat() {
        val chat = openChat(until = "文件")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "p.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        chat.tapIn("相册")
        val album = shadowOf(chat).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component!!.className)
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, arrayListOf(Photo(photo.path))))
        await { "p.png" in chat.screen.also { pass() } }
        val sent = synchronized(server.state) { server.state.chats["30001"]!!.messages.last() }
        assertEquals(6, sent["ct"].asInt)
        assertTrue(chat.screen, chat.screen.contains("小林\n[{\"url\":\"${server.url()}/res/upload/1_p.png\",\"width\":4,\"height\":3}]"))

        chat.tapIn("拍摄")
        assertEquals(Manifest.permission.CAMERA, shadowOf(chat).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        chat.tapIn("拍摄")
        assertEquals(CameraActivity::class.java.name, shadowOf(chat).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun cardAndFileActionsSayTheyAreNotAvailable() {
        val chat = openChat(until = "文件")
        chat.tapIn("个人名片")
        assertEquals("暂不支持发送个人名片", toast)
        chat.tapIn("群名片")
        assertEquals("暂不支持发送群名片", toast)
        chat.tapIn("文件")
        assertEquals("暂不支持发送文件", toast)
    }
}
