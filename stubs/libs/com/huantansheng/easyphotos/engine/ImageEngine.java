/*
 * Stand-in for the photo picker library's ImageEngine (see models.album.entity.Photo): how the album
 * screen draws a thumbnail.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
