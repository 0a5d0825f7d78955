/*
 * Contract for a bitmap reuse pool: get a bitmap by size and config, derive string keys, remove
 * the last entry, recycle bitmaps and measure their size.
 */
package app.call.net;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool {
    @Nullable
    Bitmap obtain(int width, int height, Bitmap.Config config);

    String keyFor(int width, int height, Bitmap.Config config);

    String keyOf(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();

    void recycle(Bitmap bitmap);

    int sizeOf(Bitmap bitmap);
}
