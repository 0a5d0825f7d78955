package app.call.net

import android.content.Context

object DisplayUtils {

    /** dp to whole pixels on this screen. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
