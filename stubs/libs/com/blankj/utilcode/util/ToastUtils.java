/*
 * Stand-in for AndroidUtilCode's ToastUtils (the member the app calls): showShort shows a short
 * toast; a null text shows nothing.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        if (text != null) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
