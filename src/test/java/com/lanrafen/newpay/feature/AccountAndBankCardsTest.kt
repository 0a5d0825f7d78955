/*
 * Drives the account page and the bank-card list against a stub HTTP server that is started before
 * each test and stopped after it. Each test edits the seeded user or account records in the
 * server's state and starts the activity. It then spins the main looper through await until the
 * expected texts appear, so the assertions see the server's replies rather than the first, empty
 * layout.
 */
package com.lanrafen.newpay.feature

import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R
import com.linlitong.imapp.StubServers
import com.linlitong.imapp.await
import com.linlitong.imapp.pass
import com.linlitong.imapp.texts
import com.linlitong.imapp.toast
import com.lanrafen.newpay.feature.account.AccountActivity
import com.lanrafen.newpay.feature.bankcard_add.AddBankCardActivity
import com.lanrafen.newpay.feature.bankcard_my.MyBankCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.HttpStubServer
import stubserver.StubState

@RunWith(RobolectricTestRunner::class)
class AccountAndBankCardsTest {
    private lateinit var server: HttpStubServer
    /**
     * User 10001 from the server's seed. The getter reads the state anew on each use, so it
     * follows changes the tests make.
     */
    private val user get() = server.state.users[10001L]!!

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() = StubServers.stop()

    @Test
    fun accountShowsTheRealNameInfoWithTheMobileMaskedAndReloadsWhenShownAgain() {
        user.realName = "林小"
        user.cardNo = "330102199001011234"
        val page = Robolectric.buildActivity(AccountActivity::class.java).setup()
        // Waits until exactly three texts are shown: the name, the ID number and the masked
        // mobile.
        await { pass(20); page.get().texts.size == 3 }
        // The mobile keeps its first three and last four digits, so a number like 13800000001
        // shows as 138****0001.
        assertEquals(listOf("林小", "330102199001011234", "138****0001"), page.get().texts)

        user.realName = "林大"
        // Pausing and resuming must reload the data, so the renamed user shows up without
        // recreating the activity.
        page.pause().resume()
        await { pass(20); "林大" in page.get().texts }
    }

    @Test
    fun myBankCardsListsTheCardsThenTheAddRowUnbindsOnLongPressAndOpensAddBankCard() {
        // Adds one card of payment type 1 for user 10001, taking its id from the server's own
        // counter.
        server.state.accounts += StubState.Account().apply {
            id = server.state.newId(); userId = 10001; paymentType = 1; accountName = "林小"
            accountNumber = "6222020000001234"; bankName = "招商银行"
        }
        val activity = Robolectric.buildActivity(MyBankCardActivity::class.java).setup().get()
        await { pass(20); "添加银行卡" in activity.texts }
        // The card number shows only its last four digits after three masked groups, and the add
        // row follows the cards.
        assertEquals(listOf("招商银行储蓄卡", "**** **** **** 1234", "+", "添加银行卡"), activity.texts)

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A long press on the first row, the card, unbinds it. The list shrinks to the add row, a
        // toast confirms, and the server's account list ends up empty.
        list.getChildAt(0).performLongClick()
        await { pass(20); activity.texts == listOf("+", "添加银行卡") }
        assertEquals("解绑成功", toast)
        assertEquals(emptyList<StubState.Account>(), server.state.accounts)

        // After the unbind the add row is the first child, so clicking it must start
        // AddBankCardActivity.
        list.getChildAt(0).performClick()
        assertEquals(AddBankCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
