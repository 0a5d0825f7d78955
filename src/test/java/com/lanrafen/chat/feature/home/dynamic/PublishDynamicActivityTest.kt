/*
 * Robolectric tests for the post-composing screen, run against a local HTTP stub server whose
 * stored moments and uploads show what the screen sent. Each test opens PublishDynamicActivity
 * with a join_type extra and fills it in. It then calls publish(), which taps 发表, waits for the
 * screen to finish and reads back the one stored moment. Media come in through openAlbum() and
 * pick(), which click the grid's last cell, choose a kind and answer the album request with temp
 * files. images() instead fakes the device's media store so the real album screen can list files.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.call.net.LiveDataBus
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.tap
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
import org.robolectric.shadows.ShadowContentResolver
import stubserver.HttpStubServer
import stubserver.StubState
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishDynamicActivityTest {
    private lateinit var server: HttpStubServer
    /**
     * Collects every value posted on EVENT_DYNAMIC_PUBLISH, so a test can check whether publishing
     * was announced and with what; JUnit gives each test a fresh list.
     */
    private val published = mutableListOf<String>()

    @Before
    fun setUp() {
        server = StubServers.start()
        LiveDataBus.get<String>("EVENT_DYNAMIC_PUBLISH").observeForever { published += it }
    }

    @After
    fun tearDown() = StubServers.stop()

    /**
     * The extra names the screen the composer came from; the tests compare DiscoverFragment with
     * FriendDynamicActivity.
     */
    private fun compose(from: String) = open(PublishDynamicActivity::class.java) { putExtra("join_type", from) }

    /**
     * The photo grid; its last adapter position holds the cell that opens the album, so with two
     * images it has three items.
     */
    private val PublishDynamicActivity.grid get() = findViewById<RecyclerView>(R.id.photo_list)

    /** Opens the album the screen opens for "图片" or "视频"; its intent. */
    private fun PublishDynamicActivity.openAlbum(kind: String): Intent {
        // Clicking the image of the last cell brings up the kind choice, and tap(kind) then picks
        // 图片 or 视频.
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById<android.view.View>(R.id.iv_image).performClick()
        tap(kind)
        // The album is started for a result; its intent is returned so callers can check its
        // extras and answer it.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** Picks the files in the album the screen opens for "图片" or "视频". */
    private fun PublishDynamicActivity.pick(kind: String, vararg names: String): Intent {
        val album = openAlbum(kind)
        // Each name becomes the suffix of a temp file whose content is the name itself, e.g.
        // ".jpg" gives a pick…jpg file holding ".jpg".
        val photos = ArrayList(names.map { Photo(File.createTempFile("pick", it).apply { writeText(it) }.path) })
        // Answers the album request with the Photo list under RESULT_PHOTOS.
        shadowOf(this).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, photos))
        return album
    }

    /** The device's images, as the album lists them (MediaStore): the files given. */
    private fun images(vararg files: File) = ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply { files.forEachIndexed { i, f -> addRow(arrayOf(i, f.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    })

    private fun publish(activity: PublishDynamicActivity): StubState.Moment {
        activity.tap("发表")
        await { activity.isFinishing }
        // single() fails the test unless the server stored exactly one moment.
        return server.state.moments.values.single()
    }

    @Test
    fun textOnlyFromTheDiscoverTabTellsNoTimeline() {
        val activity = compose("DiscoverFragment")
        activity.findViewById<EditText>(R.id.content_input).setText("今天天气不错")
        val m = publish(activity)
        // Text only gives media type 1 and no media URLs; visibility 2 and comments and downloads
        // allowed are what is sent when nothing is changed.
        assertEquals(listOf("今天天气不错", 1, null, 2, 1, 1), listOf(m.content, m.mediaType, m.mediaUrls, m.visibility, m.allowComment, m.mediaDownloadable))
        // Opened from DiscoverFragment, publishing posts nothing on the event bus.
        assertTrue(published.isEmpty())
    }

    @Test
    fun imagesAreUploadedShownAndRemovableWithTheRangeAndSwitchesChosen() {
        val activity = compose("FriendDynamicActivity")
        images(*listOf(".jpg", ".png", ".gif").map { File.createTempFile("pick", it).apply { writeText(it) } }.toTypedArray())
        val asked = activity.openAlbum("图片")
        assertEquals(AlbumActivity::class.java.name, asked.component!!.className)
        // An image pick allows up to 9 files while none are chosen yet.
        assertEquals(9, asked.getIntExtra(AlbumActivity.EXTRA_COUNT, 0))
        val album = Robolectric.buildActivity(AlbumActivity::class.java, asked).setup().get()
        val thumbs = (album.window.decorView.find("完成").parent as ViewGroup)
        // Clicks children 1 and 2 of the group holding the 完成 view; the wait for two uploads below
        // shows these select two images.
        thumbs.getChildAt(1).performClick()
        thumbs.getChildAt(2).performClick()
        album.tap("完成")
        shadowOf(activity).receiveResult(asked, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        // Two uploads and three cells: the two images plus the add cell.
        await { server.state.uploads.size == 2 && activity.grid.adapter!!.itemCount == 3 }
        activity.grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        // Deleting the first image leaves one image and the add cell.
        assertEquals(2, activity.grid.adapter!!.itemCount)

        activity.tap("好友可见")
        activity.tap("仅自己可见")
        activity.findViewById<CompoundButton>(R.id.comment_switch).isChecked = false
        val m = publish(activity)
        // Images are media type 2; the chosen range sends visibility 3 and the switched-off
        // comment switch sends 0.
        assertEquals(listOf(2, 3, 0, 1), listOf(m.mediaType, m.visibility, m.allowComment, m.mediaDownloadable))
        // With one image left, the media URLs hold a single upload URL under /res/upload/ and no
        // comma.
        assertTrue(m.mediaUrls, m.mediaUrls.startsWith(server.url() + "/res/upload/") && "," !in m.mediaUrls)
        // Opened from FriendDynamicActivity, publishing posts "ok" once on the event bus.
        assertEquals(listOf("ok"), published)
    }

    @Test
    fun theUploadPopupStaysUntilTheLastImageIsInAndTheAddCellThenAddsImages() {
        val activity = compose("FriendDynamicActivity")
        val popupShownAtEachUpload = mutableListOf<Boolean>()
        // Records at each full adapter refresh whether the upload popup is showing.
        activity.grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                popupShownAtEachUpload += activity.popup?.isShow() == true
            }
        })
        activity.pick("图片", ".jpg", ".png")
        await { activity.grid.adapter!!.itemCount == 3 }
        // Two images give two refreshes, each made while the popup was still up.
        assertEquals(listOf(true, true), popupShownAtEachUpload)
        assertTrue(activity.popup == null)

        // Position 2 is the add cell when two images are in.
        activity.grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.iv_image).performClick()
        val album = shadowOf(activity).nextStartedActivityForResult.intent
        // The new request allows 9 − 2 = 7 more files and offers no video.
        assertEquals(7, album.getIntExtra(AlbumActivity.EXTRA_COUNT, 0))
        assertFalse(album.getBooleanExtra(AlbumActivity.EXTRA_VIDEO, true))
    }

    @Test
    fun oneVideo() {
        val activity = compose("FriendDynamicActivity")
        val album = activity.pick("视频", ".mp4")
        // A video pick asks for one file and sets EXTRA_VIDEO.
        assertEquals(1, album.getIntExtra(AlbumActivity.EXTRA_COUNT, 0))
        assertTrue(album.getBooleanExtra(AlbumActivity.EXTRA_VIDEO, false))
        await { activity.grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).isShown.also { pass() } }
        // After a video the grid holds only the video's cell, with no add cell.
        assertEquals(1, activity.grid.adapter!!.itemCount)
        val m = publish(activity)
        // Video posts are media type 3 and carry the uploaded .mp4 URL.
        assertEquals(3, m.mediaType)
        assertTrue(m.mediaUrls, m.mediaUrls.endsWith(".mp4"))
    }
}
