/*
 * Stand-in for AndroidUtilCode's Utils (the member the app calls): getApp() is the running
 * Application.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class Utils {
    private Utils() {
    }

    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
