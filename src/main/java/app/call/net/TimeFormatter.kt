package app.call.net

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows a server time ("yyyy-MM-dd HH:mm:ss") relative to now: 刚刚, n分钟前, n小时前, then the date
 * as MM-dd HH:mm. A time it cannot read is shown as it came.
 */
object TimeFormatter {

    @JvmStatic
    fun format(time: String?): String {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.orEmpty())
        } catch (e: java.text.ParseException) {
            null
        } ?: return time.orEmpty()
        val minutes = (System.currentTimeMillis() - date.time) / 60_000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            else -> SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date)
        }
    }
}
