/*
 * Robolectric tests of red packets in a chat. One test sends a packet from the action panel
 * through RedPaperActivity. The others tap bubbles seeded with server.redPacket; depending on the
 * packet's state, the tap opens a grab dialog, opens the details screen, or shows a notice that
 * the packet is used up or expired. Results are checked against server.state: the stored packets,
 * each packet's grabs and the user's balance. The next helper takes the activity the chat started,
 * checks its class and runs it to resumed.
 */
package com.lanrafen.chat.feature.session.common.adapter.viewholder

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.call.net.PasswordEncryptor
import com.lanrafen.chat.feature.session.openChat
import com.lanrafen.chat.feature.session.redPacket
import com.lanrafen.chat.feature.session.tapIn
import com.lanrafen.newpay.feature.paperdetail.PaperDetailActivity
import com.lanrafen.newpay.feature.redpaper.RedPaperActivity
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.popup
import com.linlitong.imapp.screen
import com.linlitong.imapp.tap
import com.linlitong.imapp.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.HttpStubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class MsgRedPaperViewHolder2Test {
    private lateinit var server: HttpStubServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    /** The activity the chat started next, run to resumed; its class is checked. */
    private fun <A : Activity> Activity.next(type: Class<A>): A {
        // Reading nextStartedActivity consumes the intent, so each started activity can be taken
        // only once.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aRedPacketSentFromThePanelComesIntoTheChat() {
        // Stores the pay password the server checks against, so 654321 is refused below and 123456
        // is accepted.
        server.state.users[10001]!!.payPwd = PasswordEncryptor.encrypt("\${13800000001}123456")
        val chat = openChat(until = "红包")
        chat.tapIn("红包")
        val send = chat.next(RedPaperActivity::class.java)
        await { send.findViewById<View>(R.id.tv_send).isEnabled } // the phone the password travels with has come
        send.findViewById<EditText>(R.id.et_money).setText("8.8")
        send.findViewById<EditText>(R.id.et_pwd).setText("654321")
        // The wrong password is refused with a toast, and no packet is created.
        send.tap("塞钱进红包")
        await { toast == "支付密码错误" }
        send.findViewById<EditText>(R.id.et_remark).setText("生日快乐")
        send.findViewById<EditText>(R.id.et_pwd).setText("123456")
        send.tap("塞钱进红包")
        await { send.isFinishing }
        // single() also shows that the refused try left no packet behind.
        val packet = server.state.redPackets.values.single()
        // The amount 8.8 is stored as a total of 880, one packet. The friend 10002 comes from the
        // chat, and chat 30001 is the chat's link.
        assertEquals(listOf(10001L, 880, 1, "生日快乐", "10002", "30001"),
            listOf(packet.sender, packet.total, packet.number, packet.remarks, packet.friendId, packet.chatlinkid))
        // The user's balance of 12345 is debited by the same 880.
        assertEquals(12345 - 880, server.state.users[10001]!!.balance)
        await { "生日快乐" in chat.screen.also { pass() } }
    }

    @Test
    fun anUnopenedPacketIsGrabbedThroughItsDialogThenItsDetailsShow() {
        // A packet from the peer with the defaults: one share worth 50 and no grabs yet.
        server.redPacket(10002, "恭喜发财")
        val chat = openChat(until = "恭喜发财")
        chat.tapIn("恭喜发财")
        await { "開" in chat.screen.also { pass() } }
        assertTrue(chat.screen.contains("阿通的红包\n恭喜发财\n開"))
        // Opening the packet grabs the one share of 50. The user's balance grows from 12345 to
        // 12395, and the dialog goes away.
        chat.tap("開")
        await { "已领取" in chat.screen.also { pass() } }
        assertEquals(mapOf(10001L to 50), server.state.redPackets.values.single().grabs)
        assertEquals(12345 + 50, server.state.users[10001]!!.balance)
        assertTrue("開" !in chat.screen)
        // After the grab, the chat starts the details screen.
        val detail = chat.next(PaperDetailActivity::class.java)
        // The total of 50 shows as 0.5 of 0.5, with one of one share taken.
        await { "已领取1/1个，共0.5/0.5" in detail.screen.also { pass() } }
        assertTrue(detail.screen, detail.screen.startsWith("阿通的红包 恭喜发财\n0.50元\n已领取1/1个，共0.5/0.5\n小林\n"))
        assertTrue(detail.screen.endsWith("\n0.50元\n未领取的红包，将于24小时后退回"))
    }

    @Test
    fun ownAndOpenedPacketsOpenTheirDetailsTakenAndExpiredOnesTheirDialogs() {
        // Four packet states are seeded: the user's own packet; a packet of two shares with one
        // grabbed by the user; the user's packet fully grabbed by the peer; and a peer packet
        // whose sentAt is 25 hours back.
        server.redPacket(10001, "我发的")
        server.redPacket(10002, "领过的", number = 2, grabbedBy = listOf(10001))
        server.redPacket(10001, "被领完", grabbedBy = listOf(10002))
        server.redPacket(10002, "过期了", expired = true)
        val chat = openChat(until = "过期了")

        // The user's own packet opens its details directly, with no dialog.
        chat.tapIn("我发的")
        await { shadowOf(chat).peekNextStartedActivity() != null }
        chat.next(PaperDetailActivity::class.java)

        // A packet the user already grabbed also opens its details, and its bubble shows the taken
        // label.
        chat.tapIn("领过的")
        await { shadowOf(chat).peekNextStartedActivity() != null }
        chat.next(PaperDetailActivity::class.java)
        assertTrue(chat.screen.contains("领过的\n已领取"))

        // A packet with no shares left shows a notice in a popup with no open button.
        chat.tapIn("被领完")
        await { "手慢了，红包派完了" in chat.screen.also { pass() } }
        // The popup is dismissed so the next tap's popup can be read on its own.
        chat.popup!!.dismiss()
        chat.tapIn("过期了")
        await { "该红包已超过24小时，已过期" in chat.screen.also { pass() } }
        assertTrue("開" !in chat.screen)
        // Neither notice started an activity.
        assertNull(shadowOf(chat).nextStartedActivity)
        // Apart from the user, the only grab is the one seeded for 10002; none of the taps grabbed
        // anything.
        assertEquals(listOf(10002L), server.state.redPackets.values.flatMap { it.grabs.keys }.filter { it != 10001L })
    }
}
