package app.call.net;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within half a second of the one it acted on, so
 * a double tap sends one request.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick = -MIN_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
