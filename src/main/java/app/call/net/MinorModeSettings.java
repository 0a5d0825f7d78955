package app.call.net;

import com.nortanex.httpclient.preferences.MMKVUtils;

/**
 * Whether minor-protection mode is on, kept in the app's key-value store.
 */
public final class MinorModeSettings {
    private static final String KEY = "minor_mode_enabled";

    private MinorModeSettings() {
    }

    public static boolean isEnabled() {
        return MMKVUtils.getBoolean(KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY, enabled);
    }
}
