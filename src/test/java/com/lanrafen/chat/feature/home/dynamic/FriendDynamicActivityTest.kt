/*
 * Tests FriendDynamicActivity, the list of moments, against the servers StubServers starts. moment
 * puts a moment straight into the server's state. timeline opens a screen and records its
 * controller in opened, and FriendDynamicDetailsActivityTest uses both as well. tearDown destroys
 * every recorded screen before stopping the servers, because an open timeline keeps observing the
 * app-wide bus. inRow scrolls to a position and pumps the looper before it reads the row, so rows
 * that start off screen have a view holder.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import com.chad.library.adapter.base.BaseViewHolder
import com.lanrafen.chat.feature.home.dynamic.adapter.FriendDynamicRvAdapter
import com.lanrafen.chat.widget.popup.CommentPopup
import com.lanrafen.chat.widget.popup.DynamicMorePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubState

/** A moment on the stand-in server: content "动态n" by uid, commented when allowed. */
fun StubState.moment(n: Int, uid: Long = 10002, allowComment: Int = 1, media: String? = null) =
    StubState.Moment().also {
        // The id comes from newId and is also the key the moment is stored under, so a test can
        // later check whether it is still in moments.
        it.id = newId().toString(); it.uid = uid; it.content = "动态$n"; it.visibility = 2
        it.mediaUrls = media; it.allowComment = allowComment; it.mediaDownloadable = 1
        it.createtime = "2024-05-01 10:00:00"
        moments[it.id] = it
    }

/** The timelines a test opened: they observe the app-wide bus until destroyed. */
val opened = mutableListOf<ActivityController<FriendDynamicActivity>>()

/**
 * setup takes the screen through create, start and resume, and the controller is kept so that
 * tearDown can destroy the screen later.
 */
fun timeline(): FriendDynamicActivity = Robolectric.buildActivity(FriendDynamicActivity::class.java).setup()
    .also { opened += it }.get()

@RunWith(RobolectricTestRunner::class)
class FriendDynamicActivityTest {
    private lateinit var state: StubState

    @Before
    fun setUp() {
        state = StubServers.start().state
    }

    @After
    fun tearDown() {
        // onEach returns the list itself, so clear empties it only after every screen is
        // destroyed, and no screen is carried into the next test.
        opened.onEach { it.pause().stop().destroy() }.clear()
        StubServers.stop()
    }

    private fun openTimeline() = timeline().also { await { it.rows.adapter!!.itemCount > 0 } }

    private val FriendDynamicActivity.rows get() = findViewById<RecyclerView>(R.id.rv_dynamic)

    /** The view with this id in the row of the list position. */
    private fun <V : android.view.View> FriendDynamicActivity.inRow(position: Int, id: Int): V {
        rows.scrollToPosition(position)
        pass()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun pagesOfTenRefreshAndLoadMoreUntilTheEnd() {
        (1..12).forEach { state.moment(it) }
        val activity = openTimeline()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Twelve moments give ten rows, so the first page holds ten, and 动态12 being among them
        // means the newest moment comes first.
        assertEquals(10, activity.rows.adapter!!.itemCount)
        assertTrue(activity.screen, "动态12" in activity.screen)
        refresh.autoLoadMore()
        await { activity.rows.adapter!!.itemCount == 12 }
        pass(1000)
        refresh.autoLoadMore()
        // The third request finds nothing more, so the footer shows No More Data and the count
        // stays at twelve.
        await { "No More Data" in activity.screen.also { pass() } }
        assertEquals(12, activity.rows.adapter!!.itemCount)
        state.moment(13)
        refresh.autoRefresh()
        // A refresh starts again from the first page: ten rows, now including the thirteenth
        // moment.
        await { activity.rows.adapter!!.itemCount == 10 && "动态13" in activity.screen.also { pass() } }
    }

    @Test
    fun likeAndUnlikeChangeTheCountOnceTheServerAnswers() {
        val m = state.moment(1)
        val activity = openTimeline()
        val like = activity.inRow<TextView>(0, R.id.item_tv_like)
        like.performClick()
        // Right after the tap the count is still 0, because it changes only when the server's
        // answer arrives.
        assertEquals("0", like.text)
        await { activity.inRow<TextView>(0, R.id.item_tv_like).text == "1" }
        assertEquals(setOf(10001L), m.likes)
        activity.inRow<TextView>(0, R.id.item_tv_like).performClick()
        await { activity.inRow<TextView>(0, R.id.item_tv_like).text == "0" }
        assertTrue(m.likes.isEmpty())
    }

    @Test
    fun commentsOnlyWhereTheAuthorAllows() {
        val closed = state.moment(1, allowComment = 0)
        val open = state.moment(2)
        val activity = openTimeline()
        // Row 1 is the older moment, the one with comments turned off, so the tap gives only a
        // toast and the server stores nothing.
        activity.inRow<TextView>(1, R.id.item_tv_comment).performClick()
        assertEquals("作者不允许评论", toast)
        assertTrue(closed.comments.isEmpty())

        activity.inRow<TextView>(0, R.id.item_tv_comment).performClick()
        val popup = activity.popup as CommentPopup
        popup.findViewById<EditText>(R.id.comment_input).setText("好看")
        activity.tap("发送")
        await { activity.inRow<TextView>(0, R.id.item_tv_comment).text == "1" }
        assertEquals("好看", open.comments.single().content)
    }

    @Test
    fun aRowBoundAgainToAPostWithBlankMediaShowsNoMedia() {
        // A single space counts as blank media.
        state.moment(1, media = " ")
        state.moment(2, media = "http://localhost/a.jpg")
        val activity = openTimeline()
        val row = activity.rows.findViewHolderForAdapterPosition(0) as BaseViewHolder
        assertTrue(row.getView<android.view.View>(R.id.item_iv_nine).isShown)
        (activity.rows.adapter as FriendDynamicRvAdapter).onBindViewHolder(row, 1)
        // Row 0 is moment 2, whose real URL shows the grid. Binding that same holder to position
        // 1, the blank-media moment, must hide the grid again, so a reused row shows no old media.
        assertFalse(row.getView<android.view.View>(R.id.item_iv_nine).isShown)
    }

    @Test
    fun ownPostsGetTheRemoveBubbleWhichDeletesThem() {
        val mine = state.moment(1, uid = 10001)
        state.moment(2)
        val activity = openTimeline()
        // Row 0 is the other author's moment and has no more button. Row 1 is uid 10001's own
        // moment, where the button opens DynamicMorePopup.
        assertFalse(activity.inRow<android.view.View>(0, R.id.item_iv_more).isShown)
        activity.inRow<android.view.View>(1, R.id.item_iv_more).performClick()
        assertTrue(activity.popup is DynamicMorePopup)
        activity.tap("删除")
        await { activity.rows.adapter!!.itemCount == 1 }
        assertFalse(mine.id in state.moments)
    }

    @Test
    fun aTapOpensDetailsAndThePublishButtonThePublishScreen() {
        val m = state.moment(1)
        val activity = openTimeline()
        activity.rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(FriendDynamicDetailsActivity::class.java.name, details.component!!.className)
        // The details screen is given the moment's id, not the moment itself.
        assertEquals(m.id, details.getStringExtra("intent_dynamic_details"))
        activity.tap("发布")
        // join_type names the screen that opened the publish screen.
        assertEquals("FriendDynamicActivity", shadowOf(activity).nextStartedActivity.getStringExtra("join_type"))
    }
}
