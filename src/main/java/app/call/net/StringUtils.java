package app.call.net;

import java.util.Locale;

/**
 * Text helpers for the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The text, or "" for null.
     */
    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
