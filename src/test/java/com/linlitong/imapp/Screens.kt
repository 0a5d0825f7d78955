package com.linlitong.imapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the activity with its intent (extras added by the caller) and runs it to resumed. */
fun <A : Activity> open(type: Class<A>, extras: Intent.() -> Unit = {}): A =
    Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras)).setup().get()

/** Lets the main looper's clock run, so layouts and timers happen. */
fun pass(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The texts of the shown TextViews (and EditTexts) under the view, in order. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView && text.isNotEmpty() -> listOf(text.toString())
    else -> emptyList()
}

val Activity.texts get() = window.decorView.texts()

/** All the shown texts, a line each. */
val Activity.screen get() = texts.joinToString("\n")

/** The shown view under this one whose text is the given one. */
fun View.find(text: String): TextView = findAll(text).firstOrNull() ?: throw AssertionError("no \"$text\" in ${texts()}")

private fun View.findAll(text: String): List<TextView> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(text) }
    this is TextView && this.text.toString() == text -> listOf(this)
    else -> emptyList()
}

/** The popup shown last (popups lie over the window's content). */
val Activity.popup: BasePopupView?
    get() = (window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) as? BasePopupView }

/** Taps the shown view with this text. */
fun Activity.tap(text: String) {
    window.decorView.find(text).performClick()
    pass()
}

val toast: String? get() = ShadowToast.getTextOfLatestToast()
