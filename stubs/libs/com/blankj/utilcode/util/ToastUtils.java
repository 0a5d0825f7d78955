/*
 * Stand-in for AndroidUtilCode's ToastUtils under the name the app calls (t = a short toast); a null
 * text shows nothing.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void t(CharSequence text) {
        if (text != null) {
            Toast.makeText(g.a(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
