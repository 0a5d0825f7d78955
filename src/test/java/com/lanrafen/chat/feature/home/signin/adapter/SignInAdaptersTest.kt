/*
 * Robolectric tests that bind the sign-in adapters to a RecyclerView inside a plain activity and
 * read back what the rows show. list() attaches the adapter and lays it out, so data and selection
 * must be set before calling it.
 */
package com.lanrafen.chat.feature.home.signin.adapter

import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R
import com.linlitong.imapp.pass
import com.linlitong.imapp.texts
import com.nortanex.httpclient.model.response.GetSignRecordData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInAdaptersTest {
    /**
     * One host activity per test instance; list() replaces its content view with the RecyclerView.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(host).apply {
        layoutManager = LinearLayoutManager(host)
        this.adapter = adapter
        host.setContentView(this)
        pass()
    }

    @Test
    fun scoreRowReadsDaysAndPoints() {
        val adapter = SignScoreRvAdapter()
        adapter.setNewData(listOf(GetSignRecordData(checkinTime = "2024-05-01 08:00", continuousDays = "5", rewardPoints = 10)))
        // The row shows the check-in time unchanged, the day count after 连续签到： and the points as
        // +10积分.
        assertEquals(listOf("2024-05-01 08:00", "连续签到：5", "+10积分"), list(adapter).texts())
    }

    @Test
    fun exchangeRowsHighlightTheSelectedPosition() {
        val adapter = SignExchangeRvAdapter()
        adapter.setNewData(listOf("话费10元", "视频会员", "抱枕"))
        adapter.selectedPosition = 1
        val rows = list(adapter).let { rv -> (0 until 3).map { rv.getChildAt(it) } }
        assertEquals(listOf("话费10元", "视频会员", "抱枕"), rows.map { it.texts().single() })
        // Only the selected position 1 gets the _y background; the others keep _n.
        assertEquals(listOf(R.drawable.bg_item_select_n, R.drawable.bg_item_select_y, R.drawable.bg_item_select_n),
            rows.map { shadowOf(it.background).createdFromResId })
        // The checkbox is clickable only on the selected row.
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<CheckBox>(R.id.item_cb).isClickable })
    }
}
