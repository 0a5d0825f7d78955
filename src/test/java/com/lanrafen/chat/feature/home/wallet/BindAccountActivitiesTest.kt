/*
 * Robolectric tests for the three bind-account screens, against a local HTTP stub server whose
 * stored SMS codes, uploads and accounts are read to check each step. Each test fills fields one
 * at a time and calls submitToast() between them, so the toasts show the order in which the screen
 * checks its fields. requestSmsCode() reads the code the server stored for the phone and types it
 * back. pickQr() answers the album request with a temp image and waits for its upload. A screen
 * finishing after 提交 marks a bind that went through.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindAccountActivitiesTest {
    private lateinit var server: HttpStubServer
    /**
     * Used both in the form and as the key into the server's stored SMS codes.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns the latest toast, which names the first field the screen finds missing.
     */
    private fun Activity.submitToast(): String? {
        tap("提交")
        return toast
    }

    private fun Activity.requestSmsCode() {
        tap("获取验证码")
        // Waits for both the stored code and the sent toast, so the code typed next is the one
        // just sent.
        await { server.state.smsCodes[phone] != null && toast == "验证码已发送" }
        type(R.id.et_sms_code, server.state.smsCodes[phone]!!)
    }

    /** Picks a QR image in the album the screen opens; returns the URL the server keeps it under. */
    private fun Activity.pickQr(): String {
        findViewById<View>(R.id.iv_qrcode).performClick()
        // The QR image view starts the album for a result.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, pick.intent.component!!.className)
        val file = File.createTempFile("qrcode", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, arrayListOf(Photo(file.path))))
        // Waits for the upload to be stored and the progress popup to close.
        await { server.state.uploads.isNotEmpty() && popup == null }
        // The server's base URL plus the single upload key, the value the bind is expected to
        // carry as its QR code.
        return server.url() + server.state.uploads.keys.single()
    }

    @Test
    fun bindCardChecksTheFieldsCountsDownTheCodeAndBinds() {
        val activity = open(BindCardActivity::class.java)
        assertEquals("请输入姓名", activity.submitToast())
        activity.type(R.id.et_name, "小林")
        assertEquals("请输入银行卡号", activity.submitToast())
        activity.type(R.id.et_account_number, "6222020000001234")
        assertEquals("请输入银行名称", activity.submitToast())
        activity.type(R.id.et_bank_name, "招商银行")
        // The phone is checked after the bank name; an empty phone gives the 正规手机号码 message.
        assertEquals("请输入正规手机号码", activity.submitToast())
        activity.type(R.id.et_phone, phone)

        activity.requestSmsCode()
        val button = activity.findViewById<TextView>(R.id.tv_get_code)
        // One second after sending, the button counts down, ends in 秒后重试 and is disabled.
        pass(1000)
        assertTrue(button.text.endsWith("秒后重试") && !button.isEnabled)
        // After 30 more seconds the button reads 获取验证码 and is enabled again.
        pass(30_000)
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)

        activity.tap("提交")
        await { activity.isFinishing }
        // One account was stored, with the typed bank name.
        assertEquals("招商银行", server.state.accounts.single().bankName)
    }

    @Test
    fun bindAlipayUploadsThePickedQrAndBinds() {
        val activity = open(BindAlipayActivity::class.java)
        activity.type(R.id.et_name, "小林")
        assertEquals("请输入支付宝账号", activity.submitToast())
        activity.type(R.id.et_account, "lin@example.com")
        activity.type(R.id.et_phone, phone)
        activity.requestSmsCode()
        // With a code typed, the next missing piece is the QR image.
        assertEquals("请上传二维码", activity.submitToast())
        val qr = activity.pickQr()
        activity.tap("提交")
        await { activity.isFinishing }
        val account = server.state.accounts.single()
        // The account has payment type 2, the typed account and the uploaded QR URL.
        assertEquals(listOf(2, "lin@example.com", qr), listOf(account.paymentType, account.accountNumber, account.qrcode))
    }

    @Test
    fun bindWeChatSendsNoCodeUploadsTheQrAndBinds() {
        val activity = open(BindWeChatActivity::class.java)
        activity.type(R.id.et_name, "小林")
        assertEquals("请输入微信账号", activity.submitToast())
        activity.type(R.id.et_account_number, "wxid_lin01")
        activity.type(R.id.et_phone, phone)
        activity.tap("获取验证码")
        // This screen sends no SMS code: the server holds none for the phone after the tap.
        assertFalse(server.state.smsCodes.containsKey(phone))
        // Without any code typed, submit still only asks for the QR image.
        assertEquals("请上传二维码", activity.submitToast())
        val qr = activity.pickQr()
        activity.tap("提交")
        await { activity.isFinishing }
        val account = server.state.accounts.single()
        // This screen binds payment type 3.
        assertEquals(listOf(3, "wxid_lin01", qr), listOf(account.paymentType, account.accountNumber, account.qrcode))
    }
}
