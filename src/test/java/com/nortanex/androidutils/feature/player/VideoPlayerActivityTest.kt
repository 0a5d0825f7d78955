/*
 * Tests the video player page with URLs served by the stub server. The page plays the URL from the
 * EXTRA_VIDEO_URL extra and shows the download button only when EXTRA_VIDEO_IS_DOWNLOAD is true.
 * After a download, a new page opened for the same URL plays the saved file instead of the URL.
 */
package com.nortanex.androidutils.feature.player

import android.view.View
import app.call.net.VideoSourceHelper
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.HttpStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    private lateinit var server: HttpStubServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun play(url: String, download: Boolean) = open(VideoPlayerActivity::class.java) {
        putExtra("EXTRA_VIDEO_URL", url)
        putExtra("EXTRA_VIDEO_IS_DOWNLOAD", download)
    }

    /**
     * The URI of the item the player currently holds; it fails if there is none.
     */
    private val VideoPlayerActivity.source get() = player.currentMediaItem!!.playbackProperties!!.uri.toString()

    @Test
    fun playsTheUrlWithoutADownloadButtonWhenNotAllowed() {
        val url = server.url() + "/res/video/1.mp4"
        val activity = play(url, false)
        assertEquals(url, activity.source)
        assertEquals(View.GONE, activity.binding.downloadButton.visibility)
    }

    @Test
    fun theDownloadButtonSavesTheVideoWhichThenPlaysFromTheFile() {
        // 2048 bytes, each the low byte of its index, stored as an upload so the server serves
        // them at that path.
        val bytes = ByteArray(2048) { it.toByte() }
        server.state.uploads["/res/upload/clip.mp4"] = bytes
        val url = server.url() + "/res/upload/clip.mp4"
        val activity = play(url, true)
        // Before any download the page streams straight from the URL.
        assertEquals(url, activity.source)
        activity.tap("下载")
        await { toast == "视频已保存" }
        assertArrayEquals(bytes, File(VideoSourceHelper.getLocalPath(url)!!).readBytes())
        assertEquals("file://" + VideoSourceHelper.getLocalPath(url), play(url, true).source)
    }
}
