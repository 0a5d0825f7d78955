/*
 * Robolectric tests for the list of payout accounts, against a stub server seeded with one account
 * each of payment types 1, 2 and 3 for user 10001. openList() opens the list, in pick mode or not,
 * and waits for the last row's masked number, so the rows are drawn before the test reads the
 * screen. The tests check masking, the QR viewer, unbinding by long press, returning an account in
 * pick mode and the add-account popup.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.find
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.lxj.xpopup.core.ImageViewerPopupView
import com.nortanex.httpclient.model.response.GetWalletAccountData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class WalletAccountActivityTest {
    private lateinit var state: StubState

    @Before
    fun setUp() {
        val server = StubServers.start()
        state = server.state
        // Types 2 and 3 have no bank and get a QR URL on the stub server; the bank card gets none.
        for ((type, number, bank) in listOf(Triple(1, "6222020000001234", "招商银行"),
                Triple(2, "13800000001", null), Triple(3, "wxid_lin01", null))) {
            state.accounts += StubState.Account().apply {
                id = state.newId(); userId = 10001; paymentType = type; accountName = "小林"
                accountNumber = number; bankName = bank; qrcode = if (bank == null) server.url() + "/qr.png" else null
            }
        }
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun openList(pick: Boolean = false) = open(WalletAccountActivity::class.java) {
        // wx****01 is the masked type 3 number, the last seeded row.
        putExtra("intent_wallet_account_is_click", pick)
    }.also { a -> await { "wx****01" in a.screen.also { pass() } } }

    /**
     * The row is the parent of the view showing the given text.
     */
    private fun Activity.row(text: String) = window.decorView.find(text).parent as View

    @Test
    fun listsMaskedAccountsAndTheQrThumbnailOpensTheViewer() {
        val activity = openList()
        // The card keeps its last four digits after grouped stars, 13800000001 shows as
        // 138****0001 and wxid_lin01 as wx****01.
        assertTrue(activity.screen, activity.screen.contains(
            "银行卡\n招商银行\n**** **** **** 1234\n支付宝\n小林\n138****0001\n微信\n小林\nwx****01"))
        activity.findViewById<View>(R.id.item_iv_alipay_code).performClick()
        // The QR thumbnail opens an image viewer popup, with no 保存 option.
        assertTrue((activity.popup as ImageViewerPopupView).isShow)
        assertFalse("保存" in activity.screen)
    }

    @Test
    fun longPressAndConfirmUnbindsTheAccount() {
        val activity = openList()
        activity.row("招商银行").performLongClick()
        pass()
        // 确定 confirms the unbind started by the long press.
        activity.tap("确定")
        // Waits until the card is gone from both the server and the list.
        await { state.accounts.none { it.paymentType == 1 } && "招商银行" !in activity.screen.also { pass() } }
        // Only the card was removed; the other two accounts stay.
        assertEquals(2, state.accounts.size)
    }

    @Test
    fun pickModeReturnsTheTappedAccount() {
        val activity = openList(pick = true)
        // In pick mode a tap finishes the screen with the account as JSON under
        // intent_result_wallet_account.
        activity.row("138****0001").performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val json = shadowOf(activity).resultIntent.getStringExtra("intent_result_wallet_account")
        assertEquals("13800000001", Gson().fromJson(json, GetWalletAccountData::class.java).accountNumber)
    }

    @Test
    fun addOpensTheThreeBindScreens() {
        val activity = openList()
        for ((item, screen) in listOf("微信" to BindWeChatActivity::class, "支付宝" to BindAlipayActivity::class,
                "银行卡" to BindCardActivity::class)) {
            activity.tap("添加账户")
            // Each popup item starts its own bind screen.
            activity.popup!!.find(item).performClick()
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
