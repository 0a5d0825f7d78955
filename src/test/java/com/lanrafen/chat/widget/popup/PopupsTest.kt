/*
 * Robolectric tests of the app's popups, each shown through XPopup's builder on a plain
 * AppCompatActivity host. Every popup is given a callback that records what it reports, and the
 * tests check those records along with isShow after a tap.
 */
package com.lanrafen.chat.widget.popup

import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.call.net.XPopup
import com.linlitong.imapp.R
import com.linlitong.imapp.find
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <P : BasePopupView> show(popup: P): P = XPopup.PopupBuilder(host).asCustom(popup).apply { show() }

    @Test
    fun commentRefusesBlankTextAndSendsTheRest() {
        val sent = mutableListOf<String>()
        val popup = show(CommentPopup(host) { sent += it })
        // Text that is only whitespace is refused: a toast appears and the popup stays open.
        host.findViewById<EditText>(R.id.comment_input).setText("   ")
        popup.find("发送").performClick()
        assertEquals(listOf("内容不能为空", "true"), listOf(toast, popup.isShow.toString()))
        host.findViewById<EditText>(R.id.comment_input).setText("好看")
        popup.find("发送").performClick()
        // Only the real text reached the callback.
        assertEquals(listOf("好看"), sent)
        assertFalse(popup.isShow)
    }

    @Test
    fun choicePopupsReportTheChoiceAndClose() {
        val got = mutableListOf<Any>()
        // Each popup is shown fresh and closed by one option. The cancel options report nothing,
        // so the eight taps yield six values: "img" and "video" for the image choice, the range
        // type and title (2 and 3) for the publish range, and 1 and 2 for the real-name choice.
        for ((popup, option) in listOf(ImageSelectPopup(host) { got += it } to "图片",
                ImageSelectPopup(host) { got += it } to "视频", ImageSelectPopup(host) { got += it } to "取消",
                PublishRangePopup(host) { type, title -> got += "$type $title" } to "好友可见",
                PublishRangePopup(host) { type, title -> got += "$type $title" } to "仅自己可见",
                RealNamePopup(host) { got += it } to "拍照", RealNamePopup(host) { got += it } to "相册",
                RealNamePopup(host) { got += it } to "取消")) {
            show(popup).find(option).performClick()
            assertFalse(option, popup.isShow)
        }
        assertEquals(listOf("img", "video", "2 好友可见", "3 仅自己可见", 1, 2), got)
    }

    @Test
    fun readNoticeCallsBackOnEveryDismissal() {
        var calls = 0
        val popup = show(ReadNoticePopup(host, "本群禁止广告") { calls++ })
        assertTrue("本群禁止广告" in popup.texts())
        popup.find("我知道了").performClick()
        // show() returns the popup, so it can be reopened and then closed by a click on it. The
        // same goes for the back key on the next line. The button, the click and the back key are
        // three dismissals, and each one calls back.
        popup.show().performClick()
        popup.show().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(3, calls)
        assertFalse(popup.isShow)
    }

    @Test
    fun removeBubbleCallsBackAndCloses() {
        var removed = false
        val popup = show(DynamicMorePopup(host) { removed = true })
        // Deleting calls back and closes the popup.
        popup.find("删除").performClick()
        assertTrue(removed)
        assertFalse(popup.isShow)
    }
}
