/*
 * Opens UpdateGroupAnnouncementActivity for group 20001 on the servers StubServers starts, after
 * setUp gives that group a notice created and last updated by uid 10001. announcement waits,
 * pumping the looper, until the notice text is on screen, so each test starts from a loaded page.
 * Member tests check that the notice is shown until it has been read. Manager tests edit, save and
 * delete it, and check the result in the same server state.
 */
package com.lanrafen.chat.feature.group.info

import android.widget.EditText
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class UpdateGroupAnnouncementActivityTest {
    private lateinit var group: StubState.Group

    @Before
    fun setUp() {
        group = StubServers.start().state.groups["20001"]!!
        group.notice = StubState.Announcement().apply {
            id = "1"; title = "集合"; content = "周六八点集合"; creatorUid = 10001; updaterUid = 10001
        }
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun announcement(manager: Boolean) = open(UpdateGroupAnnouncementActivity::class.java) {
        putExtra("intent_group_id", "20001")
        putExtra("intent_is_permission", manager)
    }.also { a -> await { "周六八点集合" in a.screen.also { pass() } } }

    @Test
    fun membersViewItWithTheCounterAndReadTheNoticeOnce() {
        val activity = announcement(manager = false)
        // The notice text shows twice, and 6/200 counts its six characters against a limit of 200.
        assertEquals("群公告\n周六八点集合\n6/200\n周六八点集合\n我知道了", activity.screen)
        activity.tap("我知道了")
        await { group.notice.readBy == setOf(10001L) }
        // Once readBy holds uid 10001, opening the page again leaves out the second copy and the
        // 我知道了 button.
        assertEquals("群公告\n周六八点集合\n6/200", announcement(manager = false).screen)
    }

    @Test
    fun aManagerEditsAndSavesButBlankTextIsRefused() {
        val activity = announcement(manager = true)
        activity.tap("编辑")
        val input = activity.findViewById<EditText>(R.id.et_content)
        input.setText("  ")
        activity.tap("保存")
        assertEquals("内容不能位空", toast)
        assertFalse(activity.isFinishing)
        input.setText("改到九点")
        // The new text is four characters long, so the counter follows the edit before anything is
        // saved.
        assertTrue(activity.screen, "4/200" in activity.screen)
        activity.tap("保存")
        await { activity.isFinishing }
        assertEquals("改到九点", group.notice.content)
    }

    @Test
    fun aManagerDeletesIt() {
        val activity = announcement(manager = true)
        activity.tap("编辑")
        activity.tap("删除")
        await { activity.isFinishing }
        assertNull(group.notice)
    }
}
