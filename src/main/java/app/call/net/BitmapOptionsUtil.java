/*
 * Sets outConfig on the given BitmapFactory.Options; a null options argument throws
 * NullPointerException.
 */
package app.call.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsUtil {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
