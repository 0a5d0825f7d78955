/*
 * Checks that the red-packet detail adapter renders each of its row kinds. It hosts the adapter in
 * a RecyclerView inside a bare activity and reads the shown texts in order. The kinds are the
 * sender header, the received amount, the packet summary, member rows and the footer.
 */
package com.lanrafen.newpay.feature.paperdetail.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call.net.FooterInfo
import app.call.net.ListItemInfo
import app.call.net.PaperDetailItem
import app.call.net.ReceiveInfo
import app.call.net.SendInfo
import com.google.gson.Gson
import com.linlitong.imapp.pass
import com.linlitong.imapp.texts
import com.nortanex.httpclient.model.response.PayRedInfoResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListAdapterTest {

    @Test
    fun showsItsFiveRowKindsAndTheSummaryInYuan() {
        // The packet info is parsed from JSON: a total of 1000 over 5 packets, and two grabs of
        // 150 and 250.
        val packet = Gson().fromJson("""{"info":{"amount":1000,"num":5},"grablist":[{"cny":150},{"cny":250}]}""",
            PayRedInfoResp::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = ListAdapter(mutableListOf(
            PaperDetailItem(SendInfo("小林的红包")),
            PaperDetailItem(ReceiveInfo("1.50元")),
            PaperDetailItem(packet),
            PaperDetailItem(ListItemInfo(null, "阿通", "1.50元", "12:00", false)),
            PaperDetailItem(ListItemInfo(null, "小美", "2.50元", "12:01", true)),
            PaperDetailItem(FooterInfo("未领取的红包，将于24小时后退回"))))
        activity.setContentView(list)
        pass()
        // Worked summary: 2 of 5 grabbed, 150 + 250 = 400 shown as 4.0, and the total 1000 shown
        // as 10.0, so amounts are divided by 100. Member rows show name, time, then amount, and
        // only the row flagged true adds the best-luck label.
        assertEquals(listOf("小林的红包", "1.50元", "已领取2/5个，共4.0/10.0", "阿通", "12:00", "1.50元",
            "小美", "12:01", "2.50元", "手气最佳", "未领取的红包，将于24小时后退回"), activity.texts)
    }
}
