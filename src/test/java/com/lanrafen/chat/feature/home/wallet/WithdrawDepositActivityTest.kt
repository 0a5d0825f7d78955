/*
 * Robolectric tests for the withdrawal screen against the stub server, whose user 10001 has a
 * balance of 12345, shown as 123.45. openLoaded() waits until the balance and notice text are
 * drawn. fillIn() types an amount and answers the account picker with JSON, and withdrawWith()
 * taps 提现 and types into the password popup. The tests cover the amount filter, the order of
 * checks, a wrong and a right pay password, and setting a pay password first.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.google.gson.Gson
import com.nortanex.httpclient.model.request.SetPayPwdReq
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
class WithdrawDepositActivityTest {
    private lateinit var server: HttpStubServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun openLoaded() = open(WithdrawDepositActivity::class.java).also { a ->
        await { "当前余额:123.45\n" in a.screen && "• 提现申请将在1-3个工作日内到账\n• 单笔提现金额不低于1元\n" in a.screen }
    }

    @Test
    fun amountKeepsTwoDecimalsOneDotAndTheBalanceCap() {
        val amount = openLoaded().findViewById<EditText>(R.id.amount_input)
        // Each typed value must end as the kept one: a third decimal is dropped (12.345 → 12.34),
        // a second dot is dropped (1.2. → 1.2), and an amount above the balance becomes the
        // balance (200 → 123.45).
        for ((typed, kept) in listOf("12.345" to "12.34", "1.2." to "1.2", "12.34." to "12.34", "200" to "123.45")) {
            amount.setText("")
            // Typed one character at a time so the filter runs on each keystroke, not on one whole
            // setText.
            typed.forEach { amount.text.append(it) }
            assertEquals(typed, kept, amount.text.toString())
        }
    }

    /** Types the amount and picks the account (WalletAccountActivity's answer). */
    private fun WithdrawDepositActivity.fillIn() {
        findViewById<EditText>(R.id.amount_input).setText("23.45")
        tap("选择提现账户")
        val pick = shadowOf(this).nextStartedActivityForResult
        // The account list is opened in pick mode.
        assertTrue(pick.intent.getBooleanExtra("intent_wallet_account_is_click", false))
        val account = mapOf("accountName" to "小林", "accountNumber" to "13800000001", "paymentType" to 2)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("intent_result_wallet_account", Gson().toJson(account)))
        // The picked account shows its name and masked number.
        assertTrue(texts.containsAll(listOf("小林", "138****0001")))
    }

    /** Taps 提现 and types the password into the pay-password popup it shows. */
    private fun WithdrawDepositActivity.withdrawWith(password: String) {
        tap("提现")
        popup!!.findViewById<EditText>(R.id.password_input).setText(password)
    }

    @Test
    fun withdrawalAsksForThePayPasswordAndAWrongOneBooksNothing() {
        val user = server.state.users[10001L]!!
        // Stored in the form SetPayPwdReq sends, so the server can compare it with what the screen
        // sends.
        user.payPwd = SetPayPwdReq("123456", user.phone).params()!!["paypwd"]
        val activity = openLoaded()
        activity.tap("提现")
        // An empty amount is reported before a missing account.
        assertEquals("提现金额不能为空", toast)
        activity.findViewById<EditText>(R.id.amount_input).setText("23.45")
        activity.tap("提现")
        assertEquals("请选择提现账号", toast)
        activity.fillIn()

        activity.withdrawWith("000000")
        await { toast == "支付密码错误" }
        // A wrong password changes neither the balance nor the log.
        assertEquals(12345, user.balance)
        assertTrue(server.state.withdrawals.isEmpty())

        activity.withdrawWith("123456")
        await { activity.isFinishing }
        assertEquals("提现成功", toast)
        // 12345 − 2345 = 10000 after withdrawing 23.45.
        assertEquals(10000, user.balance)
        val log = server.state.withdrawals.single()
        assertEquals(listOf(2345, "13800000001"), listOf(log.amount, log.accountNum))
    }

    @Test
    fun withNoPayPasswordTheFirstWithdrawalSetsOneAndTheNextCarriesIt() {
        val activity = openLoaded()
        // Private field, reached by reflection; the wait below polls it.
        val phoneField = WithdrawDepositActivity::class.java.getDeclaredField("phone").apply { isAccessible = true }
        await { phoneField.get(activity) != "" } // the user's info (no pay password yet) has come
        activity.fillIn()
        activity.tap("提现")
        // With no pay password set, 提现 starts PayPasswordActivity with the user's phone instead of
        // showing the popup.
        val setup = shadowOf(activity).nextStartedActivity
        assertEquals(PayPasswordActivity::class.java.name, setup.component!!.className)
        assertEquals("13800000001", setup.getStringExtra("phone"))
        val setPassword = Robolectric.buildActivity(PayPasswordActivity::class.java, setup).setup().get()
        val input = setPassword.findViewById<EditText>(R.id.password_input)
        // The same six digits twice set the password.
        input.setText("123456")
        input.setText("123456")
        await { setPassword.isFinishing }

        // No password is typed here; the test expects the withdrawal to go through with the one
        // just set.
        activity.tap("提现")
        await { activity.isFinishing }
        assertEquals("提现成功", toast)
        assertEquals(10000, server.state.users[10001L]!!.balance)
    }
}
