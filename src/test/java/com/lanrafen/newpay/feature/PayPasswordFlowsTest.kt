/*
 * Walks the pay-password flows against the stub server: setup, recovery by SMS code, modification,
 * the two check pages, and card binding and withdrawal-account creation. Before each test, user
 * 10001 gets the encrypted form of "123456" as pay password, so flows that verify the old password
 * can pass; the setup test clears it first. Every password step is an et_pwd field, filled through
 * pwd once it is shown. Outcomes are read from the latest toast, from isFinishing and from the
 * user's stored payPwd, which is compared with sent(...).
 */
package com.lanrafen.newpay.feature

import android.app.Activity
import android.widget.EditText
import app.call.net.LiveDataBus
import app.call.net.PasswordEncryptor
import app.call.net.PayPwdCheckedEvent
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import com.lanrafen.newpay.feature.bankcard_add.AddBankCardActivity
import com.lanrafen.newpay.feature.paypsw_check.CheckPayPswActivity
import com.lanrafen.newpay.feature.paypsw_check.CheckPayPswOtherActivity
import com.lanrafen.newpay.feature.paypsw_check.CreateWithdrawAccountActivity
import com.lanrafen.newpay.feature.paypwd_find.FindPayPwdActivity
import com.lanrafen.newpay.feature.paypwd_modify.ModifyPayPwdActivity
import com.lanrafen.newpay.feature.paypwd_setup.SetupPayPwdActivity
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
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
class PayPasswordFlowsTest {
    private lateinit var server: HttpStubServer
    private val user get() = server.state.users[10001L]!!

    /** The pay password as SetPayPwdReq(password, phone) sends it. */
    private fun sent(password: String) = PasswordEncryptor.encrypt("\${13800000001}$password")

    @Before
    fun setUp() {
        server = StubServers.start()
        // The stored value must equal what the app sends, so every check of payPwd compares
        // against the same sent helper.
        user.payPwd = sent("123456")
    }

    @After
    fun tearDown() = StubServers.stop()

    /** Types the password into the step shown (once it shows). */
    private fun Activity.pwd(password: String) {
        // The field may only appear after the looper has run, so it is waited for before being
        // filled.
        await { pass(20); findViewById<EditText>(R.id.et_pwd) != null }
        findViewById<EditText>(R.id.et_pwd).setText(password)
    }

    /**
     * Compares with the latest toast only, so an earlier toast with the same text would satisfy
     * the wait at once.
     */
    private fun Activity.awaitToast(text: String) = await { pass(20); toast == text }

    @Test
    fun setupTakesThePasswordTwiceAndSetsIt() {
        // Clears the seeded password so the flow begins as a first setup.
        user.payPwd = null
        val activity = open(SetupPayPwdActivity::class.java)
        activity.pwd("246810")
        activity.pwd("246811")
        // A confirmation that differs gives the mismatch toast, and the flow must then accept two
        // fresh entries.
        activity.awaitToast("两次输入的密码不一致")
        activity.pwd("246810")
        activity.pwd("246810")
        activity.awaitToast("支付密码设置成功")
        assertTrue(activity.isFinishing)
        // A matching pair finishes the page and stores the encrypted new password.
        assertEquals(sent("246810"), user.payPwd)
    }

    @Test
    fun findSendsAnSmsCodeAndSetsTheNewPasswordOnlyWithTheRightCode() {
        val activity = open(FindPayPwdActivity::class.java)
        // Waits for the masked mobile before asking for a code.
        await { pass(20); "138****0001" in activity.texts }
        activity.tap("获取验证码")
        activity.awaitToast("验证码已发送") // the reply is in, not only the server's state
        activity.tap("下一步")
        // Next with an empty code field is refused locally, so the toast is read at once without
        // waiting.
        assertEquals("请输入验证码", toast)
        // A wrong code still passes the first step. The server refuses it only when the new
        // password is submitted, and the stored password stays the encrypted "123456".
        activity.findViewById<EditText>(R.id.et_code).setText("000000x")
        activity.tap("下一步")
        activity.pwd("222222")
        activity.pwd("222222")
        activity.awaitToast("验证码错误")
        assertEquals(sent("123456"), user.payPwd)

        await { pass(20); "138****0001" in activity.texts }
        // The right code is read from the server's record of the codes sent to that mobile.
        activity.findViewById<EditText>(R.id.et_code).setText(server.state.smsCodes["13800000001"])
        activity.tap("下一步")
        activity.pwd("222222")
        activity.pwd("222222")
        activity.awaitToast("支付密码已重置")
        assertTrue(activity.isFinishing)
        assertEquals(sent("222222"), user.payPwd)
    }

    @Test
    fun modifyVerifiesTheOldPasswordFirst() {
        val activity = open(ModifyPayPwdActivity::class.java)
        // Waits for the prompt for the old password before typing.
        await { pass(20); "请输入原支付密码，以验证身份" in activity.texts }
        activity.pwd("000000")
        // A wrong old password is refused with a toast, and the flow stays on the same step.
        activity.awaitToast("支付密码错误")
        activity.pwd("123456")
        // The prompt leaves once the old password is accepted, and the activity then holds that
        // password in plain form in password.
        await { pass(20); "请输入原支付密码，以验证身份" !in activity.texts }
        assertEquals("123456", activity.password)
        activity.pwd("654321")
        activity.pwd("654321")
        activity.awaitToast("支付密码修改成功")
        assertTrue(activity.isFinishing)
        assertEquals(sent("654321"), user.payPwd)
    }

    @Test
    fun addBankCardTakesThePayPasswordThenBindsTheCard() {
        user.realName = "林小"
        val activity = open(AddBankCardActivity::class.java)
        activity.pwd("123456")
        // The password step comes before the card form, and the confirm button is shown only after
        // the password passes.
        await { pass(20); "确认绑定" in activity.texts }
        activity.findViewById<EditText>(R.id.et_card_no).setText("6222020000005678")
        activity.findViewById<EditText>(R.id.et_bank_name).setText("工商银行")
        activity.tap("确认绑定")
        activity.awaitToast("绑卡成功")
        assertTrue(activity.isFinishing)
        val card = server.state.accounts.single()
        // The account name comes from the user's real name, which is never typed into the form.
        assertEquals(listOf("林小", "6222020000005678", "工商银行"), listOf(card.accountName, card.accountNumber, card.bankName))
    }

    @Test
    fun addBankCardKeepsOnePasswordStepThroughARecreation() {
        user.realName = "林小"
        // recreate rebuilds the activity. Exactly one fragment must remain, so the restored
        // password step is not added a second time.
        val activity = Robolectric.buildActivity(AddBankCardActivity::class.java).setup().recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        activity.pwd("123456")
        await { pass(20); "确认绑定" in activity.texts }
    }

    @Test
    fun backAsksEachFlowsQuestionAndLeavesOnlyOnYes() {
        // Each flow is opened on its first step with its own back question. The "type" extra "2"
        // turns the recovery flow into its withdrawal-password variant with a different question.
        val questions = mapOf(
            open(AddBankCardActivity::class.java) to "是否退出绑卡",
            open(SetupPayPwdActivity::class.java) to "是否放弃设置支付密码？",
            open(FindPayPwdActivity::class.java) to "是否放弃找回支付密码？",
            open(FindPayPwdActivity::class.java) { putExtra("type", "2") } to "是否放弃修改提现密码？",
            open(ModifyPayPwdActivity::class.java) to "是否放弃修改支付密码？")
        for ((activity, question) in questions) {
            activity.onBackPressed()
            // On failure the message lists every shown text, one per line.
            assertTrue(activity.screen, question in activity.texts)
            activity.tap("否")
            // "No" closes the dialog and leaves the activity running.
            assertFalse(question in activity.texts || activity.isFinishing)
            activity.onBackPressed()
            activity.tap("是")
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun checkOpensCreateWithdrawAccountWithTheNameAndCheckOtherPostsThePassword() {
        val check = open(CheckPayPswActivity::class.java) { putExtra("accountName", "工资卡") }
        check.pwd("123456")
        check.awaitToast("支付密码校验成功")
        assertTrue(check.isFinishing)
        // A passed check finishes the page, starts CreateWithdrawAccountActivity and passes the
        // accountName extra on.
        val next = shadowOf(check).nextStartedActivity
        assertEquals(CreateWithdrawAccountActivity::class.java.name, next.component!!.className)
        assertEquals("工资卡", next.getStringExtra("accountName"))

        val checked = mutableListOf<String>()
        // The other check page does not open a page: it posts the checked password in plain form
        // on this bus key. observeForever receives it without a lifecycle owner.
        LiveDataBus.get<PayPwdCheckedEvent>(PayPwdCheckedEvent.KEY).observeForever { checked += it.password }
        val other = open(CheckPayPswOtherActivity::class.java)
        other.pwd("123456")
        await { pass(20); other.isFinishing }
        assertEquals(listOf("123456"), checked)
    }

    @Test
    fun checkOtherShowsOnePasswordStepHoweverSoonOrOftenItIsLeft() {
        val page = Robolectric.buildActivity(CheckPayPswOtherActivity::class.java).setup()
        // Leaves and returns to the page several times, with looper time passing in between. Only
        // one password fragment may remain, and it must still work.
        page.pause().stop()
        pass(300)
        page.restart().resume()
        pass(300)
        page.pause().resume()
        pass(300)
        assertEquals(1, page.get().supportFragmentManager.fragments.size)
        page.get().pwd("123456")
        await { pass(20); page.get().isFinishing }
    }

    @Test
    fun createWithdrawAccountChecksTheNameFirstBindsAndKeepsTheFormOnAnError() {
        val activity = open(CreateWithdrawAccountActivity::class.java) { putExtra("accountName", "工资卡") }
        // Lets 500 ms of looper time pass before each tap on the confirm button, then returns the
        // latest toast.
        fun submit(): String? {
            pass(500)
            activity.tap("确定")
            return toast
        }
        activity.findViewById<EditText>(R.id.et_address).setText("6222020000009999")
        // The name is checked before the account, so an account alone is refused for the missing
        // name.
        assertEquals("请输入提现账号名称", submit())
        activity.findViewById<EditText>(R.id.et_address).setText("")
        activity.findViewById<EditText>(R.id.et_name).setText("工资卡")
        assertEquals("请输入提现账号", submit())
        activity.findViewById<EditText>(R.id.et_address).setText("6222020000009999")
        submit()
        // The creation reply arrives asynchronously, so the success toast is waited for.
        activity.awaitToast("账号创建成功")
        assertTrue(activity.isFinishing)
        val bound = server.state.withdrawAddresses.single()
        assertEquals(listOf("6222020000009999", "工资卡"), listOf(bound.accountNum, bound.accountName))

        // Opened without the accountName extra, so the name is typed in.
        val again = open(CreateWithdrawAccountActivity::class.java)
        again.findViewById<EditText>(R.id.et_name).setText("工资卡")
        again.findViewById<EditText>(R.id.et_address).setText("6222020000009999")
        again.tap("确定")
        // A second account with the same number is refused by the server, and the page stays open.
        again.awaitToast("该提现账号已存在")
        assertFalse(again.isFinishing)
        // The first two texts are the name and account fields, still holding what was typed.
        assertEquals(listOf("工资卡", "6222020000009999"), again.texts.take(2))
    }
}
