/*
 * Stand-in for the popup library's ImageViewerPopupView (see BasePopupView): the image over
 * the whole window, loaded by the given loader; a tap closes it. With the save button shown, "保存"
 * copies the image's file into the app's pictures folder. Opened on a list of images, it shows the
 * one at the given position and tells the listener which image that is (so the caller names the
 * view it was opened from, updateSrcView).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader loader;
    private final OnSrcViewUpdateListener srcViewListener;
    private final int position;
    private boolean showSaveButton = true;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        this(context, Collections.singletonList(url), 0, null, loader);
    }

    public ImageViewerPopupView(Context context, List<?> urls, int position, OnSrcViewUpdateListener listener,
                                XPopupImageLoader loader) {
        super(context);
        this.url = urls.get(position);
        this.position = position;
        this.srcViewListener = listener;
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
    }

    /** The view the shown image was opened from (null: none). */
    public void updateSrcView(ImageView view) {
        srcView = view;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    @Override
    protected LayoutParams implLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createImplView() {
        FrameLayout frame = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setOnClickListener(v -> dismiss());
        frame.addView(image);
        loader.loadImage(position, url, image);
        if (srcViewListener != null) {
            srcViewListener.onSrcViewUpdate(this, position);
        }
        if (showSaveButton) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setOnClickListener(v -> save());
            frame.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
        }
        return frame;
    }

    private void save() {
        Context context = getContext().getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                File file = loader.getImageFile(context, url);
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                Files.copy(file.toPath(), new File(dir, System.currentTimeMillis() + ".jpg").toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            String msg = saved ? "已保存" : "保存失败";
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
