/*
 * Stand-in for the photo picker library's camera screen (see models.album.entity.Photo): has the
 * device's camera app take a picture into a file of this app, shared through the FileProvider named
 * by EXTRA_AUTHORITY, and returns it as a Photo under AlbumActivity.RESULT_PHOTOS.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class CameraActivity extends Activity {
    public static final String EXTRA_AUTHORITY = "authority";
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        getIntent().getStringExtra(EXTRA_AUTHORITY), file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && file.length() > 0) {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(file.getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS, photos));
        }
        finish();
    }
}
