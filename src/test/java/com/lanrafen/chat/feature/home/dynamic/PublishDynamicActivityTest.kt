package com.lanrafen.chat.feature.home.dynamic

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.call.net.LiveDataBus
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.tap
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishDynamicActivityTest {
    private lateinit var server: HttpStubServer
    private val published = mutableListOf<String>()

    @Before
    fun setUp() {
        server = StubServers.start()
        LiveDataBus.get<String>("EVENT_DYNAMIC_PUBLISH").observeForever { published += it }
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun compose(from: String) = open(PublishDynamicActivity::class.java) { putExtra("join_type", from) }

    private val PublishDynamicActivity.grid get() = findViewById<RecyclerView>(R.id.photo_list)

    /** Picks the files in the album the screen opens for "图片" or "视频". */
    private fun PublishDynamicActivity.pick(kind: String, vararg names: String): Intent {
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById<android.view.View>(R.id.iv_image).performClick()
        tap(kind)
        val album = shadowOf(this).nextStartedActivityForResult
        val photos = ArrayList(names.map { Photo(File.createTempFile("pick", it).apply { writeText(it) }.path) })
        shadowOf(this).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos))
        return album.intent
    }

    private fun publish(activity: PublishDynamicActivity): StubState.Moment {
        activity.tap("发表")
        await { activity.isFinishing }
        return server.state.moments.values.single()
    }

    @Test
    fun textOnlyFromTheDiscoverTabTellsNoTimeline() {
        val activity = compose("DiscoverFragment")
        activity.findViewById<EditText>(R.id.content_input).setText("今天天气不错")
        val m = publish(activity)
        assertEquals(listOf("今天天气不错", 1, null, 2, 1, 1), listOf(m.content, m.mediaType, m.mediaUrls, m.visibility, m.allowComment, m.mediaDownloadable))
        assertTrue(published.isEmpty())
    }

    @Test
    fun imagesAreUploadedShownAndRemovableWithTheRangeAndSwitchesChosen() {
        val activity = compose("FriendDynamicActivity")
        val album = activity.pick("图片", ".jpg", ".png")
        assertEquals(AlbumActivity::class.java.name, album.component!!.className)
        assertEquals(9, album.getIntExtra(AlbumActivity.EXTRA_COUNT, 0))
        await { server.state.uploads.size == 2 && activity.grid.adapter!!.itemCount == 3 }
        activity.grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        assertEquals(2, activity.grid.adapter!!.itemCount)

        activity.tap("好友可见")
        activity.tap("仅自己可见")
        activity.findViewById<CompoundButton>(R.id.comment_switch).isChecked = false
        val m = publish(activity)
        assertEquals(listOf(2, 3, 0, 1), listOf(m.mediaType, m.visibility, m.allowComment, m.mediaDownloadable))
        assertTrue(m.mediaUrls, m.mediaUrls.startsWith(server.url() + "/res/upload/") && "," !in m.mediaUrls)
        assertEquals(listOf("ok"), published)
    }

    @Test
    fun oneVideo() {
        val activity = compose("FriendDynamicActivity")
        val album = activity.pick("视频", ".mp4")
        assertEquals(1, album.getIntExtra(AlbumActivity.EXTRA_COUNT, 0))
        assertTrue(album.getBooleanExtra(AlbumActivity.EXTRA_VIDEO, false))
        await { activity.grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).isShown.also { pass() } }
        assertEquals(1, activity.grid.adapter!!.itemCount)
        val m = publish(activity)
        assertEquals(3, m.mediaType)
        assertTrue(m.mediaUrls, m.mediaUrls.endsWith(".mp4"))
    }
}
