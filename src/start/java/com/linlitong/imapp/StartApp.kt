package com.linlitong.imapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.call.net.UserSession
import com.nortanex.httpclient.preferences.MMKVUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start command (README): starts the stand-in servers, starts the app against them in
 * Robolectric and prints what it set up; then opens the launcher, or the screen -Dscreen=<activity class> names,
 * with the extras -Dextras=k=v,k2=v2 (true/false are booleans, k:int=5 an int, anything else a string), and prints
 * the texts and toasts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private var lastToast: Toast? = null

    @Test
    fun start() {
        val server = StubServers.start()
        run(5000) { MMKVUtils.getString("res_url", "").isNotEmpty() }
        println("HTTP stand-in server: " + server.url())
        println("signed in as uid " + UserSession.getUserId())
        println("res_url = " + MMKVUtils.getString("res_url", ""))
        val screen = System.getProperty("screen").orEmpty().ifEmpty { MainActivity::class.java.name }
        open(screen, System.getProperty("extras").orEmpty())
        StubServers.stop()
    }

    private fun open(screen: String, extras: String) {
        val type = Class.forName(screen).asSubclass(Activity::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        for (pair in extras.split(',').filter { '=' in it }) {
            val (key, value) = pair.split('=', limit = 2)
            when {
                key.endsWith(":int") -> intent.putExtra(key.removeSuffix(":int"), value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        run(1500) { false }
        println("== $screen")
        printTexts(activity.window.decorView)
    }

    /** Runs the main looper (and its clock) for up to ms, printing each new toast. */
    private fun run(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast()
                println("toast: " + ShadowToast.getTextOfLatestToast())
            }
            Thread.sleep(20)
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is EditText) {
            println(if (view.text.isEmpty()) "[${view.hint ?: ""}]" else "[${view.text}]")
        } else if (view is TextView && view.text.isNotEmpty()) {
            println(view.text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
