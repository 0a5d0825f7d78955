package app.call.net

import android.widget.TextView

/**
 * Shows a like (or collect) state as the icon at the start of a TextView.
 */
object LikeViewHelper {

    @JvmStatic
    fun setLikeIcon(view: TextView, on: Boolean, onRes: Int, offRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (on) onRes else offRes, 0, 0, 0)
    }
}
