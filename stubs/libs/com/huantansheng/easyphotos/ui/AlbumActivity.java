/*
 * Stand-in for the photo picker library's album screen (see models.album.entity.Photo): lists the
 * device's images, or videos with EXTRA_VIDEO (newest first), drawn by the ImageEngine the caller set; a tap picks one, and
 * when EXTRA_COUNT are picked, or on 完成, the screen returns the picks as Photo objects under RESULT_PHOTOS
 * (完成 with none picked returns nothing).
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumActivity extends Activity {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_VIDEO = "video";
    /** Draws the thumbnails; set by the caller before it starts this screen. */
    public static ImageEngine imageEngine;

    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> returnPicked());
        list.addView(done);
        Uri media = getIntent().getBooleanExtra(EXTRA_VIDEO, false)
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor c = getContentResolver().query(media, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                ImageView thumb = new ImageView(this);
                list.addView(thumb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
                if (imageEngine != null) {
                    imageEngine.loadPhoto(this, Uri.withAppendedPath(media, c.getString(0)), thumb);
                }
                thumb.setOnClickListener(v -> {
                    v.setAlpha(0.5f);
                    picked.add(new Photo(path));
                    if (picked.size() >= count) {
                        returnPicked();
                    }
                });
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void returnPicked() {
        if (!picked.isEmpty()) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, picked));
        }
        finish();
    }
}
