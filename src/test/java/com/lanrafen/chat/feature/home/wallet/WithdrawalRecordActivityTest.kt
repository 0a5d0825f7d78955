/*
 * Robolectric test that seeds three withdrawals for user 10001 and checks the record list's text,
 * order and status colours.
 */
package com.lanrafen.chat.feature.home.wallet

import android.graphics.Color
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordActivityTest {

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun showsTheLogWithStatusTextsColoursAndYuan() {
        val state = StubServers.start().state
        // Amounts are in hundredths: 12345, 500 and 7 show as 123.45, 5.00 and 0.07; statuses 1, 2
        // and 3 show 审核中, 提现成功 and 提现失败, and the status also sets each record's id and day.
        for ((amount, status) in listOf(12345 to 1, 500 to 2, 7 to 3)) {
            state.withdrawals += StubState.Withdrawal().apply {
                id = status; userId = 10001; this.amount = amount; this.status = status
                accountName = "小林"; accountNum = "6222"; createTime = "2024-05-0$status 10:00:00"
            }
        }
        val activity = open(WithdrawalRecordActivity::class.java)
        // 提现失败 belongs to the last seeded record, which the list shows first.
        await { "提现失败" in activity.screen.also { pass() } }
        // Records are listed by createTime, newest first.
        assertEquals(
            "返回\n提现记录\n" +
                "提现到小林（6222）\n2024-05-03 10:00:00\n0.07\n提现失败\n" +
                "提现到小林（6222）\n2024-05-02 10:00:00\n5.00\n提现成功\n" +
                "提现到小林（6222）\n2024-05-01 10:00:00\n123.45\n审核中", activity.screen)
        val statuses = listOf("提现失败", "提现成功", "审核中").map { activity.window.decorView.find(it).currentTextColor }
        // Failed and pending statuses are red, success is green.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.RED), statuses)
    }
}
