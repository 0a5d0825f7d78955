package tools.app.common.ext.api.shared.extra.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times as the IM server writes them in history replies ("yyyy-MM-dd HH:mm:ss", local time).
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The time in epoch milliseconds, or 0 when the text is no such time.
     */
    public static long toMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
