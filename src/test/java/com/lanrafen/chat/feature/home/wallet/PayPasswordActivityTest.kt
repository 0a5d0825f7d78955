/*
 * Robolectric test for setting a pay password: six digits typed twice must match and a mismatch is
 * rejected. The match posts the password to the stub server and the event bus before the screen
 * closes.
 */
package com.lanrafen.chat.feature.home.wallet

import android.widget.EditText
import android.widget.TextView
import app.call.net.LiveDataBus
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.open
import com.nortanex.httpclient.model.request.SetPayPwdReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayPasswordActivityTest {

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun sixDigitsTwiceSetThePasswordAndPostIt() {
        val user = StubServers.start().state.users[10001L]!!
        val activity = open(PayPasswordActivity::class.java) { putExtra("phone", "13800000001") }
        val input = activity.findViewById<EditText>(R.id.password_input)
        val hint = activity.findViewById<TextView>(R.id.hint_text)
        input.setText("123456")
        // Six digits move on to the confirm step and clear the field.
        assertEquals(listOf("请再次确认密码", ""), listOf(hint.text.toString(), input.text.toString()))
        input.setText("654321")
        // A different confirmation shows the mismatch hint and clears the field; the first entry
        // is kept, as the next match shows.
        assertEquals(listOf("密码不一致，请重新输入", ""), listOf(hint.text.toString(), input.text.toString()))
        input.setText("123456")
        await { activity.isFinishing }
        // Compared with what SetPayPwdReq puts under paypwd, so the test holds whatever form that
        // request sends.
        assertEquals(SetPayPwdReq("123456", "13800000001").params()!!["paypwd"], user.payPwd)
        // The plain password is posted on pay_password.
        assertEquals("123456", LiveDataBus.get<String>("pay_password").value)
    }
}
