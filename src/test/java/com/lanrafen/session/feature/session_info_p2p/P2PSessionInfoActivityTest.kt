/*
 * Tests the one-to-one chat info page against chat 30001 of the stub server. Each test opens the
 * page the way other code does: it calls the static start, then builds the activity from the
 * intent that call produced. The two switches map to user 10001's membership in the chat's mutedBy
 * and topBy sets. The detail row opens the friend's page, and clearing the history or deleting the
 * friend each happen only after a confirmation.
 */
package com.lanrafen.session.feature.session_info_p2p

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.call.net.UserInfoActivity
import com.google.gson.JsonObject
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.tap
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
class P2PSessionInfoActivityTest {
    private lateinit var server: HttpStubServer
    private val chat get() = server.state.chats["30001"]!!

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun start(): P2PSessionInfoActivity {
        // A throwaway caller captures the intent that start builds, so the page gets the same
        // extras real callers give it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        P2PSessionInfoActivity.start(caller, "30001")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(P2PSessionInfoActivity::class.java, intent).setup().get()
        // The friend's name shows once the page's requests have returned.
        await { pass(20); "阿通" in activity.texts }
        return activity
    }

    private fun P2PSessionInfoActivity.switch(id: Int) = findViewById<SwitchCompat>(id)

    @Test
    fun showsTheFriendAndKeepsBothSwitchesOnTheServer() {
        val activity = start()
        // With user 10001 in neither set, both switches start off.
        assertFalse(activity.switch(R.id.first_switch).isChecked || activity.switch(R.id.second_switch).isChecked)
        activity.switch(R.id.first_switch).performClick()
        activity.switch(R.id.second_switch).performClick()
        // Clicking the first switch adds the user to mutedBy, and clicking the second adds them to
        // topBy, on the server.
        await { 10001L in chat.mutedBy && 10001L in chat.topBy }

        // A fresh page reads both switches as on from the server, and turning the second off
        // removes the user from topBy.
        val again = start()
        assertTrue(again.switch(R.id.first_switch).isChecked && again.switch(R.id.second_switch).isChecked)
        again.switch(R.id.second_switch).performClick()
        await { 10001L !in chat.topBy }
    }

    @Test
    fun clearingTheShownInfoTurnsNoSwitchOffOnTheServer() {
        chat.mutedBy += 10001L
        chat.topBy += 10001L
        val activity = start()
        assertTrue(activity.switch(R.id.first_switch).isChecked && activity.switch(R.id.second_switch).isChecked)
        // clear resets what is shown, and must send no switch-off request. The real sleep gives a
        // stray request time on OkHttp's threads, which pass alone would not run.
        activity.clear()
        Thread.sleep(300)
        pass()
        assertTrue(10001L in chat.mutedBy && 10001L in chat.topBy)
    }

    @Test
    fun theDetailRowOpensTheFriendsPage() {
        val activity = start()
        activity.findViewById<View>(R.id.biz_detail_layout).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get()
        // The friend's page shows only the name and an account line.
        await { pass(20); page.texts == listOf("阿通", "账号：100002") }
    }

    @Test
    fun theActionsClearTheMessagesAndDeleteTheFriendEachAfterAConfirmation() {
        chat.messages += JsonObject().apply { addProperty("c", "你好") }
        val activity = start()
        activity.tap("清空聊天记录")
        // Cancel closes the confirmation, and the message stays on the server.
        activity.tap("取消")
        pass(500)
        assertEquals(1, chat.messages.size)
        activity.tap("清空聊天记录")
        activity.tap("确定")
        await { pass(20); toast == "聊天记录已清空" }
        assertTrue(chat.messages.isEmpty())

        activity.tap("删除好友")
        activity.tap("确定")
        // Deleting the friend finishes the page, and the server no longer counts the two users as
        // friends.
        await { pass(20); activity.isFinishing }
        assertEquals("已删除好友", toast)
        assertFalse(server.state.areFriends(10001, 10002))
    }
}
