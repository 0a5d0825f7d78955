/*
 * Stand-in for AndroidUtilCode's AppUtils under the one-letter names the app calls (no served build
 * has these names): d() is the app's package name, e() its version code.
 */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class b {
    private b() {
    }

    public static String d() {
        return g.a().getPackageName();
    }

    public static int e() {
        try {
            return g.a().getPackageManager().getPackageInfo(d(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
