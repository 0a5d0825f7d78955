package app.call.net;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards against double taps.
 */
public final class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    private ClickUtils() {
    }

    /**
     * True when the click on the view is allowed: the view's last allowed click was at least 500 ms ago.
     */
    public static boolean isClickAllowed(View v) {
        long now = SystemClock.uptimeMillis();
        Long last = LAST_CLICKS.get(v);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return false;
        }
        LAST_CLICKS.put(v, now);
        return true;
    }
}
