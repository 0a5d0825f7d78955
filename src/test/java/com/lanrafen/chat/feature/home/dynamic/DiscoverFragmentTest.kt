/*
 * Runs MainActivity against the servers StubServers starts and checks what the Discover tab opens.
 * launcher waits, pumping the looper, until two expected titles are both on screen, so the tab's
 * data has arrived before any tap. Taps are checked through the intents the activity started.
 * Those intents are then passed to WebActivity, VideoPlayerActivity or DiscoverGuideActivity to
 * check the page, video or HTML that each one shows. The last test stops the servers before a
 * pull-to-refresh to check the path where the requests fail.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.lanrafen.chat.WebActivity
import com.lanrafen.chat.feature.home.dynamic.discover.DiscoverContentRepository
import com.lanrafen.chat.feature.home.dynamic.discover.DiscoverGuideActivity
import com.linlitong.imapp.MainActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.google.android.exoplayer2.Player
import com.nortanex.androidutils.feature.player.VideoPlayerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer

/** The Discover tab, as the launcher shows it. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    private lateinit var server: HttpStubServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun launcher() = open(MainActivity::class.java).also { a ->
        await { a.screen.also { pass() }.let { "海边日落" in it && "社区公告：本周六上午停水" in it } }
    }

    /** Taps the view that holds this text (the text itself takes no taps). */
    private fun MainActivity.tapRow(text: String) = (window.decorView.find(text).parent as View).performClick()

    /**
     * Each call takes the next started intent off the shadow's queue, so two calls in a row see
     * two different launches.
     */
    private fun MainActivity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun exploreTitleOpensItsPageAndAVideoPlaysWithDownloadAllowed() {
        val activity = launcher()
        activity.tapRow("社区公告：本周六上午停水")
        val web = activity.next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val page = open(WebActivity::class.java) { putExtras(web) }
        // The page URL is the server's own url plus /h5/explore/1, which ties the link to the
        // server_url StubServers stored.
        assertEquals(server.url() + "/h5/explore/1", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        activity.tapRow("春天的公园")
        val play = activity.next()
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(server.url() + "/res/video/1.mp4", play.getStringExtra("EXTRA_VIDEO_URL"))
        assertEquals(true, play.getBooleanExtra("EXTRA_VIDEO_IS_DOWNLOAD", false))
        val player = open(VideoPlayerActivity::class.java) { putExtras(play) }.player
        await { pass().let { player.playbackState != Player.STATE_BUFFERING } } // the player's clock runs with the looper's
        assertEquals(null, player.playerError)
        // No player error and a known duration show that the served file was actually loaded, not
        // just requested.
        assertEquals(1000L, player.duration)
    }

    @Test
    fun eachCardOpensItsOwnGuidePage() {
        val activity = launcher()
        val cards = activity.findViewById<RecyclerView>(R.id.card_recycler_view)
        // Scrolling and then pass lets the RecyclerView lay out each card, so
        // findViewHolderForAdapterPosition does not return null for cards that start off screen.
        for ((i, card) in DiscoverContentRepository.getCards().withIndex()) {
            cards.scrollToPosition(i)
            pass()
            cards.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val guide = open(DiscoverGuideActivity::class.java) { putExtras(activity.next()) }
            assertTrue(guide.screen, card.title in guide.screen)
            // The guide loads its HTML as data rather than from a URL, so lastLoadDataWithBaseURL
            // holds it, and it must match buildPage for that card's code.
            val html = shadowOf(guide.binding.webView).lastLoadDataWithBaseURL.data
            assertEquals(DiscoverContentRepository.buildPage(card.code), html)
            assertTrue(card.code, card.title in html)
        }
    }

    @Test
    fun friendMomentsAndPublishOpenTheirScreens() {
        val activity = launcher()
        activity.tap("朋友圈")
        assertEquals(FriendDynamicActivity::class.java.name, activity.next().component!!.className)
        activity.tap("发布动态")
        val publish = activity.next()
        assertEquals(PublishDynamicActivity::class.java.name, publish.component!!.className)
        assertEquals("DiscoverFragment", publish.getStringExtra("join_type"))
    }

    @Test
    fun pullToRefreshEndsOnceBothRequestsAnswerEvenWhenTheyFail() {
        val activity = launcher()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // With the servers stopped, both requests fail, yet the refresh must still end: its state
        // goes back to None and the text 公告、活动、便民内容 is shown.
        StubServers.stop()
        refresh.autoRefresh()
        await { "公告、活动、便民内容" in activity.screen.also { pass() } && refresh.state == RefreshState.None }
    }
}
