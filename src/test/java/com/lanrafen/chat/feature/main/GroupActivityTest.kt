/*
 * Robolectric tests for the group list screen and the community page against the stub server. The
 * group test adds a group the user is not in and checks that only the user's own group is listed,
 * that the list sits in the fragment container and that back closes the screen. The community test
 * checks the bare page.
 */
package com.lanrafen.chat.feature.main

import android.view.View
import com.lanrafen.chat.feature.home.community.MineCommunityActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubState

/** The group list host and the community page. */
@RunWith(RobolectricTestRunner::class)
class GroupActivityTest {
    private lateinit var state: StubState

    @Before
    fun setUp() {
        state = StubServers.start().state
    }

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun listsTheUsersGroupsFromTheServer() {
        // A group owned by user 10004 with only that member; it must not appear in the list.
        state.groups["20002"] = StubState.Group().apply { id = "20002"; name = "别人的群"; owner = 10004; members = mutableListOf(10004L) }
        val activity = open(GroupActivity::class.java)
        await { "周末爬山群" in activity.screen.also { pass() } }
        // Only the user's group shows, with its member count.
        assertEquals("群聊\n周末爬山群\n3人", activity.screen)
        val list = activity.findViewById<View>(R.id.group_list)
        // The list sits directly in the fragment container.
        assertEquals(R.id.group_fragment_container, (list.parent as View).id)
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCommunityPageHasItsTitleAndBack() {
        val activity = open(MineCommunityActivity::class.java)
        // The page shows only its title.
        assertEquals("我的社区", activity.screen)
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
