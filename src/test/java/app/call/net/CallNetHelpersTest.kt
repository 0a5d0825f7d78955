/*
 * Checks several small call-networking helpers, each in its own test. A Retrofit service is run
 * against the HTTP server StubServers starts, AudioFocusManager through Robolectric's shadow
 * AudioManager, SqlStatementWrapper over an in-memory database, and ServiceRegistry and
 * QQFaceColorStyler on their own. Only the first test needs the servers, so it starts and stops
 * them itself instead of in setUp and tearDown.
 */
package app.call.net

import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.media.AudioManager
import android.widget.TextView
import com.linlitong.imapp.Reply
import com.linlitong.imapp.StubServers
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.welmebex.service.sdk.net.api.ValueAddServiceApi
import com.welmebex.service.sdk.net.bean.ServiceBeans.ValidateTokenResult
import net.sqlcipher.database.SQLiteStatement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallNetHelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun validateTokenGoesThroughRetrofitToTheServer() {
        StubServers.start()
        val api = RetrofitClient.create(ValueAddServiceApi::class.java)
        // Each call passes a fresh Reply to enqueue as the callback: await gives the body the
        // server sent back and awaitError gives the error text.
        fun validate(body: Map<String, String>) = Reply<ValidateTokenResult>().also { api.serviceValidateToken(body).enqueue(it) }
        val valid = validate(mapOf("token" to "10001")).await()!!
        assertTrue(valid.valid)
        assertEquals(10001L, valid.uid)
        assertFalse(validate(mapOf("token" to "nobody")).await()!!.valid)
        assertEquals("缺少参数 token", validate(mapOf()).awaitError())
        StubServers.stop()
    }

    @Test
    fun audioFocusCodesReachTheListenerUntilStop() {
        val heard = mutableListOf<String>()
        val manager = AudioFocusManager.getInstance()
        manager.start(object : AudioFocusManager.FocusListener {
            override fun onDuck() { heard += "duck" }
            override fun onGain() { heard += "gain" }
            override fun onLoss() { heard += "loss" }
            override fun onTransientLoss() { heard += "transient" }
        })
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        val request = audio.lastAudioFocusRequest
        assertSame(manager.focusChangeListener, request.listener)
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.durationHint)
        // The last code, AUDIOFOCUS_NONE, maps to no callback, so the list keeps four entries in
        // the order the codes were sent.
        listOf(
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_NONE
        ).forEach { request.listener.onAudioFocusChange(it) }
        assertEquals(listOf("duck", "transient", "loss", "gain"), heard)

        // After stop, the same listener object is the one abandoned with the AudioManager, and
        // calling it directly must add nothing, so the list stays at four.
        manager.stop()
        assertSame(manager.focusChangeListener, audio.lastAbandonedAudioFocusListener)
        manager.focusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(4, heard.size)
    }

    @Test
    fun sqlStatementsRunOnARealDatabase() {
        // create(null) opens an in-memory database, so no table survives from one test run to the
        // next.
        val db = SQLiteDatabase.create(null)
        db.execSQL("create table calls (id integer primary key, peer text, seconds integer)")
        // The platform's compiled statement is wrapped in the net.sqlcipher SQLiteStatement type,
        // which is what SqlStatementWrapper takes.
        fun statement(sql: String) = SqlStatementWrapper(SQLiteStatement(db.compileStatement(sql)))
        val insert = statement("insert into calls (peer, seconds) values (?, ?)")
        insert.bindString(1, "10002")
        insert.bindLong(2, 65)
        // executeInsert returns the new rowid: 1 for the first row of an empty table, then 2 for
        // the next.
        assertEquals(1L, insert.executeInsert())
        // clearBindings drops both values, so the second row gets a null seconds column and is the
        // one row the count query finds.
        insert.clearBindings()
        insert.bindString(1, "10003")
        assertEquals(2L, insert.executeInsert())
        insert.close()
        val unanswered = statement("select count(*) from calls where seconds is null")
        assertEquals(1L, unanswered.simpleQueryForLong())
        statement("delete from calls").execute()
        assertEquals(0L, unanswered.simpleQueryForLong())
        unanswered.close()
    }

    @Test
    fun theLaterFactoryForAClassWins() {
        fun factory(type: Class<*>) = object : ServiceFactory {
            override fun getServiceClass() = type
        }
        val later = factory(String::class.java)
        // Two of the three factories serve String. The map keeps one entry per service class, and
        // the later factory in the list replaces the earlier one, so two keys remain.
        val registry = ServiceRegistry(listOf(factory(String::class.java), factory(Long::class.java), later))
        assertSame(later, registry.serviceMap[String::class.java])
        assertEquals(2, registry.serviceMap.size)
        // A null list gives an empty map instead of failing.
        assertTrue(ServiceRegistry(null).serviceMap.isEmpty())
    }

    @Test
    fun onlyAQQFaceViewTakesTheColour() {
        var taken: ColorStateList? = null
        val face = object : QMUIQQFaceView(app) {
            override fun setMoreActionBgColor(color: ColorStateList?) {
                taken = color
                super.setMoreActionBgColor(color)
            }
        }
        val red = ColorStateList.valueOf(Color.RED)
        QQFaceColorStyler().handle(face, "moreBgColor", red)
        assertSame(red, taken)
        // A plain TextView has no more-action colour, and the styler must pass over it without
        // throwing, which the test shows just by reaching its end.
        QQFaceColorStyler().handle(TextView(app), "moreBgColor", red)
    }
}
