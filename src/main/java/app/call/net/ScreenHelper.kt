package app.call.net

import android.app.Activity
import android.view.WindowManager

/**
 * Full-screen mode for players and viewers: the status bar is hidden.
 */
object ScreenHelper {

    @JvmStatic
    fun setFullscreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
