/*
 * Robolectric tests of NineGridLayout. The grid is measured at an exact width of 300 px with
 * unbounded height, then laid out; the tests check its height and each cell's left, top, width and
 * height for 1, 2, 4 and 12 images. A further test taps a cell and checks the image viewer popup,
 * whose save button depends on setDownloadable.
 */
package com.lanrafen.chat.widget.nine

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.lxj.xpopup.core.ImageViewerPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NineGridLayoutTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Lays out n images in 300 px (spacing 4 px at this density): the grid's height and each cell's box. */
    private fun grid(n: Int) = NineGridLayout(activity).apply {
        setImages((1..n).map { "http://localhost/$it.jpg" })
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 300, measuredHeight)
    }

    private fun NineGridLayout.box(i: Int) = getChildAt(i).let { listOf(it.left, it.top, it.width, it.height) }

    @Test
    fun laysOutOneTwoFourAndMoreThanNineImages() {
        // A single image gets a 180 by 120 box, and the grid is 120 tall.
        grid(1).run { assertEquals(listOf(120, 1), listOf(measuredHeight, childCount)); assertEquals(listOf(0, 0, 180, 120), box(0)) }
        // Two images split 300 minus 4 of spacing into two cells of 148, so the second cell starts
        // at 148 + 4 = 152.
        grid(2).run { assertEquals(148, measuredHeight); assertEquals(listOf(152, 0, 148, 148), box(1)) }
        // Four images form a 2 by 2 grid: the third cell starts at top 152, and the height is 148
        // × 2 + 4 = 300.
        grid(4).run { assertEquals(300, measuredHeight); assertEquals(listOf(0, 152, 148, 148), box(2)) }
        grid(12).run {
            // Twelve images yield only ten children: nine cells plus an overlay. Cells are (300 −
            // 8) / 3 = 97, the third row starts at 2 × (97 + 4) = 202, and the height is 3 × 97 +
            // 8 = 299.
            assertEquals(listOf(10, 299), listOf(childCount, measuredHeight))
            assertEquals(listOf(0, 202, 97, 97), box(6))
            // The overlay shows the 12 − 9 = 3 images that were left out, and it covers the ninth
            // cell exactly.
            assertEquals("+3", (getChildAt(9) as TextView).text)
            assertEquals(box(8), box(9))
        }
    }

    @Test
    fun theViewerShowsTheSaveButtonOnlyWhenDownloadsAreAllowed() {
        for (allowed in listOf(true, false)) {
            val grid = grid(3).apply { setDownloadable(allowed) }
            activity.setContentView(grid)
            // Tapping a cell opens the image viewer.
            grid.getChildAt(1).performClick()
            pass()
            assertTrue(activity.popup is ImageViewerPopupView)
            assertEquals(allowed, "保存" in activity.screen)
            // The viewer is dismissed before the next pass, so each pass reads only its own popup.
            activity.popup!!.dismiss()
        }
        assertFalse(activity.popup is ImageViewerPopupView)
    }
}
