/*
 * Tests FriendDynamicDetailsActivity, which is opened with a moment's id and its list position,
 * against the servers StubServers starts. details builds the screen and waits, pumping the looper,
 * until the moment's content is shown. Some tests destroy that screen through the returned
 * controller and then read a timeline opened with the helpers from FriendDynamicActivityTest. They
 * check that a like, a comment or a delete made on the details screen shows up in the timeline
 * row. Other tests cover how media is laid out, the liked icon, taps made before loading, and a
 * moment the server no longer has.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrafen.chat.widget.nine.NineGridLayout
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.nortanex.androidutils.feature.player.VideoPlayerActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class FriendDynamicDetailsActivityTest {
    private lateinit var state: StubState

    @Before
    fun setUp() {
        state = StubServers.start().state
    }

    @After
    fun tearDown() {
        // Destroys the timelines opened through timeline(), whose list is shared with
        // FriendDynamicActivityTest.
        opened.onEach { it.pause().stop().destroy() }.clear()
        StubServers.stop()
    }

    private fun intent(m: StubState.Moment, position: Int = 0) =
        Intent(RuntimeEnvironment.getApplication(), FriendDynamicDetailsActivity::class.java)
            .putExtra("intent_dynamic_details", m.id).putExtra("intent_dynamic_position", position)

    /**
     * Returns the controller rather than the activity, so tests can destroy the screen and then
     * look at the timeline.
     */
    private fun details(m: StubState.Moment, position: Int = 0) =
        Robolectric.buildActivity(FriendDynamicDetailsActivity::class.java, intent(m, position)).setup()
            .also { c -> await { m.content in c.get().screen.also { pass() } } }

    private val FriendDynamicDetailsActivity.comments get() = findViewById<RecyclerView>(R.id.recycler_view).adapter!!

    @Test
    fun showsTheHeaderTheImagesAndPagedComments() {
        val m = state.moment(1, media = "http://localhost/a.jpg, http://localhost/b.jpg")
        // Twelve comments against a first page of ten, so a load-more is needed before the last
        // two appear.
        repeat(12) { i -> m.comments += StubState.Comment().apply { id = "c$i"; uid = 10003; content = "评论$i"; createtime = "2024-05-01 10:00:00" } }
        val activity = details(m).get()
        // The screen starts with the title, the author's nickname, the time as month-day
        // hour:minute and then the content.
        assertTrue(activity.screen, activity.screen.startsWith("详情\n阿通\n05-01 10:00\n动态1"))
        assertFalse(activity.findViewById<View>(R.id.btn_delete).isShown)
        // Comma-separated URLs with a space after the comma still give exactly two grid cells.
        assertEquals(2, activity.findViewById<NineGridLayout>(R.id.item_iv_nine).childCount)
        assertFalse(activity.findViewById<View>(R.id.item_rl_video).isShown)
        await { activity.comments.itemCount == 10 }
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        await { activity.comments.itemCount == 12 }
    }

    @Test
    fun aVideoShowsItsCoverWhichPlaysItWithTheDownloadFlag() {
        // mediaDownloadable 0 must reach the player as a false flag, and the default of true in
        // getBooleanExtra makes a missing extra fail the check.
        val m = state.moment(1, media = "http://localhost/clip.mp4").apply { mediaDownloadable = 0 }
        val activity = details(m).get()
        assertFalse(activity.findViewById<View>(R.id.item_iv_nine).isShown)
        activity.findViewById<View>(R.id.item_rl_video).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals("http://localhost/clip.mp4", play.getStringExtra("EXTRA_VIDEO_URL"))
        assertFalse(play.getBooleanExtra("EXTRA_VIDEO_IS_DOWNLOAD", true))
    }

    @Test
    fun likeAndACommentReloadTheListAndTheTimelineTakesTheCountsBack() {
        val m = state.moment(1)
        val timeline = timeline()
        await { "动态1" in timeline.screen.also { pass() } }
        val controller = details(m)
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.item_tv_like).performClick()
        await { activity.findViewById<TextView>(R.id.item_tv_like).text == "1" }
        activity.findViewById<TextView>(R.id.item_tv_comment).performClick()
        activity.window.decorView.findViewById<EditText>(R.id.comment_input).setText("不错")
        activity.tap("发送")
        await { activity.comments.itemCount == 1 }
        assertEquals(setOf(10001L), m.likes)
        assertEquals("不错", m.comments.single().content)

        // The timeline row is read only after the details screen is destroyed and the looper has
        // run, and by then it must show the new like and comment counts.
        controller.pause().stop().destroy()
        pass()
        val row = timeline.findViewById<RecyclerView>(R.id.rv_dynamic).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.findViewById<TextView>(R.id.item_tv_like).text)
        assertEquals("1", row.findViewById<TextView>(R.id.item_tv_comment).text)
    }

    @Test
    fun aPostTheUserLikedShowsTheLikedIcon() {
        val m = state.moment(1).apply { likes += 10001L }
        val like = details(m).get().findViewById<TextView>(R.id.item_tv_like)
        // The compound drawable's resource id shows which icon was set: the liked one, because
        // likes already holds 10001.
        assertEquals(R.drawable.ic_give_like_y, shadowOf(like.compoundDrawablesRelative[0]).createdFromResId)
    }

    @Test
    fun theOwnerDeletesAndTheTimelineDropsTheRowTheNextKeepsItsCounts() {
        state.moment(2).apply {
            likes += 10003L
            comments += StubState.Comment().apply { id = "c"; uid = 10003; content = "好"; createtime = "2024-05-01 10:00:00" }
        }
        val mine = state.moment(1, uid = 10001)
        val timeline = timeline()
        val rows = timeline.findViewById<RecyclerView>(R.id.rv_dynamic)
        await { rows.adapter!!.itemCount == 2 }
        // mine is the newer of the two moments, so it is timeline row 0, which matches the
        // position passed in.
        val controller = details(mine, position = 0)
        controller.get().tap("删除")
        await { controller.get().isFinishing }
        assertFalse(mine.id in state.moments)
        controller.pause().stop().destroy()
        pass()
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The row that remains is the other moment, still with its one like and one comment, so
        // removing row 0 did not move another row's counts onto it.
        assertEquals(listOf("动态2", "1", "1"), listOf(R.id.item_tv_content, R.id.item_tv_like, R.id.item_tv_comment)
            .map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun likeAndCommentBeforeTheDetailsArriveDoNothing() {
        val m = state.moment(1)
        val activity = synchronized(state) { // the server answers once the taps are done
            Robolectric.buildActivity(FriendDynamicDetailsActivity::class.java, intent(m)).setup().get().apply {
                findViewById<TextView>(R.id.item_tv_like).performClick()
                findViewById<TextView>(R.id.item_tv_comment).performClick()
            }
        }
        await { "动态1" in activity.screen.also { pass() } }
        // No comment popup opened and no like reached the server, even after the details had
        // arrived.
        assertTrue(activity.popup == null && m.likes.isEmpty())
    }

    @Test
    fun aMomentThatCannotBeLoadedClosesTheScreen() {
        val gone = state.moment(1)
        // The id comes from a moment that existed and was then removed, so the request names a
        // moment the server no longer has.
        state.moments.remove(gone.id)
        val activity = Robolectric.buildActivity(FriendDynamicDetailsActivity::class.java, intent(gone)).setup().get()
        await { activity.isFinishing }
        assertTrue(ShadowToast.showedToast("获取详情失败"))
    }
}
