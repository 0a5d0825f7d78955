/*
 * Robolectric tests of the one-to-one chat screen as a whole: the history loaded from the server,
 * a live message pushed through a second socket client, the action panel, and each panel action
 * that leaves the chat. For the album, camera, card pickers and file picker, the test catches the
 * intent started for a result and feeds an answer back with receiveResult. Sent messages are read
 * from server.state.chats["30001"] and told apart by their content type "ct". Each test starts its
 * own servers and stops them afterwards.
 */
package com.lanrafen.chat.feature.session.p2p

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.call.net.TioClient
import app.call.net.TioPacketFactory
import com.google.gson.JsonParser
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import stubserver.HttpStubServer
import tools.app.common.ext.api.shared.extra.net.MsgCodec
import java.io.File
import java.net.URL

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
        // The seeds are a text, three peer packets in different states, and one packet in chat
        // 30002 that must not appear in this chat.
        server.say(10002, "今晚一起吃饭？")
        server.redPacket(10002, "未领的红包")
        server.redPacket(10002, "领完的红包", grabbedBy = listOf(10001))
        server.redPacket(10002, "过期的红包", expired = true)
        server.redPacket(10001, "对方的聊天", chat = "30002")
        val chat = openChat(until = "过期的红包")
        // rv_messages shows the sender's name above each message, plus a status label under the
        // taken and expired packets; nothing from chat 30002 appears.
        assertEquals(listOf("阿通", "今晚一起吃饭？", "阿通", "未领的红包", "阿通", "领完的红包", "已领取完", "阿通", "过期的红包", "已过期"),
            chat.findViewById<RecyclerView>(R.id.rv_messages).texts())

        // A second client connects to the IM server's port as user 10002, the peer. It sends a
        // friend chat aimed at chat link 30001.
        val peer = TioClient()
        peer.connect("localhost", StubServers.im!!.port(), 10002)
        peer.send(TioPacketFactory.create(WxFriendChatReq("好的，七点见", 30001, "", -1, "", ""), TioPacketFactory.FRIEND_CHAT))
        await { "好的，七点见" in chat.screen.also { pass() } }
        // screen reads the whole window, so the new message is followed by the eight panel titles.
        assertTrue(chat.screen.endsWith("阿通\n好的，七点见\n相册\n拍摄\n视频通话\n语音通话\n红包\n个人名片\n群名片\n文件"))
    }

    @Test
    fun theActionPanelListsTheEightActionsWithIconAndTitle() {
        // childCount counts only rows that are laid out, so this test relies on all eight actions
        // fitting on the screen set by @Config.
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
        // A 4 by 3 PNG is written to the cache, so the sent image message carries width 4 and
        // height 3.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "p.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        chat.tapIn("相册")
        val album = shadowOf(chat).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component!!.className)
        // Feeds the album's answer back: RESULT_OK with one Photo pointing at the file.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, arrayListOf(Photo(photo.path))))
        await { "p.png" in chat.screen.also { pass() } }
        val sent = synchronized(server.state) { server.state.chats["30001"]!!.messages.last() }
        // Content type 6 marks the image message.
        assertEquals(6, sent["ct"].asInt)
        // The content is a JSON list holding the upload URL under the server's /res/upload path
        // with the 1_ prefix, plus the size.
        assertTrue(chat.screen, chat.screen.contains("小林\n[{\"url\":\"${server.url()}/res/upload/1_p.png\",\"width\":4,\"height\":3}]"))

        chat.tapIn("拍摄")
        // The camera permission is not granted yet, so the first tap only asks for CAMERA. After
        // granting it, the second tap starts CameraActivity for a result.
        assertEquals(Manifest.permission.CAMERA, shadowOf(chat).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        chat.tapIn("拍摄")
        assertEquals(CameraActivity::class.java.name, shadowOf(chat).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aRefusedCameraSaysSo() {
        val chat = openChat(until = "文件")
        chat.tapIn("拍摄")
        // With the rationale flag on, the denial counts as an ordinary refusal and ends in the
        // camera toast.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val asked = shadowOf(chat).lastRequestedPermission
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        pass()
        assertEquals("获取相机权限失败", toast)
    }

    /** The chat's messages on the IM stand-in. */
    private fun messages() = synchronized(server.state) { server.state.chats["30001"]!!.messages.toList() }

    /** Taps the card action, checks its picker's rows and picks the named one; the chat gets the pick. */
    private fun P2PSessionActivity.pickCard(action: String, rows: List<String>, name: String) {
        // The next started-for-result intent is the picker, built from the class name in the
        // intent's component.
        tapIn(action)
        val asked = shadowOf(this).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(asked.intent.component!!.className) as Class<out Activity>, asked.intent).setup().get()
        val list = picker.findViewById<ListView>(R.id.lv_share)
        // The list is filled once the server answers, so the test waits for a non-empty adapter.
        await { (list.adapter?.count ?: 0) > 0 }
        assertEquals(rows, (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // The click uses a null view and the position of the named row.
        list.performItemClick(null, rows.indexOf(name), 0)
        // Passes the picker's own result code and intent back to the chat, the same way the system
        // would.
        shadowOf(this).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun aPickedFriendsCardIsSentIntoTheChatAndBackSendsNothing() {
        val chat = openChat(until = "文件")
        // The user's friends give two rows, and the second one is picked.
        chat.pickCard("个人名片", listOf("阿通", "小美"), "小美")
        await { "个人名片：小美" in chat.screen.also { pass() } }
        val card = messages().last()
        // Content type 9 marks a card message, whose cardc object carries the picked name.
        assertEquals(9, card["ct"].asInt)
        assertEquals("小美", card["cardc"].asJsonObject["name"].asString)

        chat.tapIn("个人名片")
        // A cancelled pick with no data sends nothing, so the last message is still the card.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        pass()
        assertEquals(card, messages().last())
    }

    @Test
    fun aPickedGroupsCardIsSentIntoTheChat() {
        val chat = openChat(until = "文件")
        chat.pickCard("群名片", listOf("周末爬山群"), "周末爬山群")
        await { "群名片：周末爬山群" in chat.screen.also { pass() } }
        // The group card carries the group's id 20001 as its bizid.
        assertEquals("20001", messages().last()["cardc"].asJsonObject["bizid"].asString)
    }

    @Test
    fun aPickedFileIsUploadedAndSentIntoTheChatAndACancelSendsNothing() {
        val chat = openChat(until = "文件")
        val doc = File(RuntimeEnvironment.getApplication().filesDir, "doc1").apply { writeText("七点见") }
        // Registers a provider under the "docs" authority. Its query answers with only the display
        // name, and openFile opens the doc file read-only; the other methods do nothing.
        ShadowContentResolver.registerProviderInternal("docs", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("会议纪要.txt")) }
            override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(doc, ParcelFileDescriptor.MODE_READ_ONLY)
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        }.apply { attachInfo(chat, ProviderInfo().apply { authority = "docs" }) })
        chat.tapIn("文件")
        val asked = shadowOf(chat).nextStartedActivityForResult
        // The file action asks the system for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // The returned URI falls under the "docs" authority, so the chat's lookups reach the
        // provider above.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/document/1")))
        await { "会议纪要.txt" in chat.screen.also { pass() } }
        val sent = messages().last()
        // Content type 3 marks a file message. Its "c" field decodes through MsgCodec to JSON
        // holding the upload URL, and fetching that URL returns the file's text.
        assertEquals(3, sent["ct"].asInt)
        val file = JsonParser.parseString(MsgCodec.decode(sent["c"].asString)).asJsonObject
        assertEquals("七点见", URL(file["url"].asString).readText())

        chat.tapIn("文件")
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        pass()
        assertEquals(sent, messages().last())
    }
}
