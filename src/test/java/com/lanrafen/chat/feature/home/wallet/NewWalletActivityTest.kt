/*
 * Robolectric test for the wallet home screen. It seeds two accounts for user 10001 in the stub
 * server and launches the screen through NewWalletActivity.start so the real intent is used. It
 * then waits for the balance and account count to load and checks that each of three buttons
 * starts its screen.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.tap
import com.linlitong.imapp.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class NewWalletActivityTest {

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun showsBalanceAndAccountCountAndOpensTheThreeScreens() {
        val state = StubServers.start().state
        state.accounts += StubState.Account().apply { id = 1; userId = 10001; paymentType = 1 }
        state.accounts += StubState.Account().apply { id = 2; userId = 10001; paymentType = 3 }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start() launches from the host; the started intent is taken from the host's shadow to
        // build the screen.
        NewWalletActivity.start(host, "小林")
        val activity = Robolectric.buildActivity(NewWalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The count 2 matches the two seeded accounts; 123.45 is the balance the stub server
        // reports.
        await { "2" in activity.texts && "123.45" in activity.texts }
        assertEquals(listOf("返回", "我的钱包", "123.45", "2"), activity.texts.take(4))

        for ((button, screen) in listOf("提现" to WithdrawDepositActivity::class, "钱包管理" to WalletAccountActivity::class,
                "实名认证" to RealNameActivity::class)) {
            activity.tap(button)
            // Each tap must start its paired screen, read as the next started activity.
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
