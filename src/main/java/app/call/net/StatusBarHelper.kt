package app.call.net

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * The status bar's colour: a solid one, or transparent with the content drawn beneath it.
 */
object StatusBarHelper {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun applyTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
