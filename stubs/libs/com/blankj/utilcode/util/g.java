/*
 * Stand-in for AndroidUtilCode's Utils under the one-letter name the app calls (no served build has
 * these names): a() is the running Application.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class g {
    private g() {
    }

    public static Application a() {
        return ActivityThread.currentApplication();
    }
}
