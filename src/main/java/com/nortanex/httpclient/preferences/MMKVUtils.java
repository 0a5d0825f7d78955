/*
 * Wraps one shared SharedPreferences file, "mmkv", behind static getters and setters; init must
 * run before any of them, since until then prefs is null and each getter or setter would throw
 * NullPointerException.
 */
package com.nortanex.httpclient.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (settings and values kept across starts), on SharedPreferences.
 */
public final class MMKVUtils {
    private static SharedPreferences prefs;

    private MMKVUtils() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
