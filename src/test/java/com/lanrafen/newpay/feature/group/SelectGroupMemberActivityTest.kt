/*
 * Tests the group-member picker against group 20001 of the stub server, which the seed fills with
 * three members. Members added through addMembers get uids and nicknames numbered after those
 * three, so the counts in the title and in searches can be predicted. The tests cover pages of 20
 * rows, refresh, search on each edit, the capped count in the title, a tap that returns the member
 * and a long press that mutes them.
 */
package com.lanrafen.newpay.feature.group

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.tap
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class SelectGroupMemberActivityTest {
    private lateinit var server: HttpStubServer
    private val group get() = server.state.groups["20001"]!!

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    /** Adds members 成员1.. to the group (after the seed's three). */
    private fun addMembers(count: Int) {
        for (i in 1..count) {
            // Worked example: with the three seeded members, the first added member gets uid 30003
            // and nickname "成员1", and the 25th gets 30027 and "成员25".
            val member = StubState.User().apply { uid = 30000L + group.members.size; nick = "成员${group.members.size - 2}" }
            server.state.users[member.uid] = member
            group.members.add(member.uid)
        }
    }

    private fun open() = open(SelectGroupMemberActivity::class.java) { putExtra("select_group_id", "20001") }

    private fun SelectGroupMemberActivity.rowCount() = findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount

    @Test
    fun pagesRefreshesLoadsMoreToTheEndAndSearchesOnEachEdit() {
        addMembers(25)
        val activity = open()
        // 3 seeded plus 25 added gives 28 in the title, but the first page holds only 20 rows.
        await { pass(20); "群成员(28)" in activity.texts }
        assertEquals(20, activity.rowCount())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling to the last loaded row requests the next page, which brings the remaining 8
        // rows.
        list.scrollToPosition(19)
        await { pass(20); activity.rowCount() == 28 }
        // Once all rows are loaded, scrolling to the end must not add any more.
        list.scrollToPosition(27)
        pass(500)
        assertEquals(28, activity.rowCount())

        addMembers(1)
        // A refresh reloads from the first page: the title shows 29 and the list is back to 20
        // rows.
        activity.refreshData()
        await { pass(20); "群成员(29)" in activity.texts }
        assertEquals(20, activity.rowCount())

        val search = activity.findViewById<EditText>(R.id.search_input)
        // With members 成员1 to 成员26, "成员1" matches 成员1 and 成员10 to 成员19, eleven rows. "成员12" then
        // matches one row, and the title keeps the group's total.
        search.setText("成员1")
        await { pass(20); activity.rowCount() == 11 }
        search.setText("成员12")
        await { pass(20); activity.rowCount() == 1 }
        assertEquals("群成员(29)", activity.texts[0])
    }

    @Test
    fun theTitleCountStopsAt999() {
        // 997 added plus 3 seeded makes 1000 members, more than 999, so the title shows "999+".
        addMembers(997)
        val activity = open()
        await { pass(20); "群成员(999+)" in activity.texts }
    }

    @Test
    fun aTapReturnsTheMemberAndALongPressMutesThem() {
        val activity = open()
        await { pass(20); "阿通" in activity.texts }
        // The second row is the seeded member with uid 10002.
        val row = activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1)
        row.performLongClick()
        // Choosing the one-hour option from the long-press menu records uid 10002 in the group's
        // forbidden map on the server.
        activity.tap("禁言1小时")
        await { pass(20); toast == "已禁言" }
        assertTrue(group.forbidden.containsKey(10002L))

        row.performClick()
        // A tap sets result code 1001, with the name and the uid as string extras, and finishes
        // the picker.
        assertEquals(1001, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf("阿通", "10002"), listOf(result.getStringExtra("u_name"), result.getStringExtra("u_id")))
        assertTrue(activity.isFinishing)
    }
}
