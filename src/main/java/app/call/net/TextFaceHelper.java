package app.call.net;

import android.util.Log;
import android.view.View;

/**
 * Helpers of the colour rules (BaseQQFaceHelper).
 */
public final class TextFaceHelper {
    private static final String TAG = "TextFaceHelper";

    private TextFaceHelper() {
    }

    /**
     * A rule was applied to a view that does not support it: it leaves the view as it is and warns.
     */
    public static void handleUnsupportedView(View view, String ruleName) {
        Log.w(TAG, view.getClass().getSimpleName() + " does not support the rule " + ruleName);
    }
}
