/*
 * Lets the user pick a single album photo, uploads it, and sends an image message once the upload
 * returns its url. onClick starts the picker under requestCode(), the chat screen forwards the
 * result to onActivityResult, and the upload callback sends the message. ShootAction reuses this
 * result handling by overriding only its own constructor arguments, requestCode and onClick.
 */
package com.lanrafen.chat.feature.session.common.action.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.AlbumActivity;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import java.util.ArrayList;

import app.call.net.GlideEngine;
import app.call.net.HttpCallback;
import app.call.net.PhotoPicker;
import tools.app.common.ext.api.shared.extra.net.MsgCodec;

/**
 * 相册: picks a photo from the album, uploads it and sends it into the chat as an image message.
 */
public class ImageAction extends BaseAction {
    private static final int PICK_IMAGE = 0x7101;

    public ImageAction() {
        this(R.drawable.ic_image_session, R.string.action_image);
    }

    /**
     * Gives a subclass its own icon and title while it keeps the pick, upload and send flow below.
     */
    protected ImageAction(@DrawableRes int icon, @StringRes int title) {
        super(icon, title);
    }

    /**
     * The same code both starts the picker and filters the results. The chat screen hands every
     * result to every action, so each action needs its own code, and ShootAction returns 0x7102
     * here.
     */
    protected int requestCode() {
        return PICK_IMAGE;
    }

    @Override
    public void onClick() {
        if (getContent() != null) {
            PhotoPicker.createAlbum(getContent(), false, GlideEngine.getInstance()).setCount(1).start(requestCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other actions' screens, or a cancelled picker, stop here.
        if (requestCode != requestCode() || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(AlbumActivity.RESULT_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // The picker is started with setCount(1), so only the first photo is used.
        String path = photos.get(0).path;
        new UploadingImageReq(path).setCancelTag(getContent()).upload(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String url) {
                // inJustDecodeBounds reads only the image's size, not its pixels. If the decode
                // fails, outWidth and outHeight are -1, and Math.max turns them into 0.
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, size);
                JsonObject image = new JsonObject();
                image.addProperty("url", url);
                image.addProperty("width", Math.max(size.outWidth, 0));
                image.addProperty("height", Math.max(size.outHeight, 0));
                // The content is a one-element array such as
                // [{"url":u,"width":1080,"height":1920}], which is then MsgCodec-encoded.
                JsonArray images = new JsonArray();
                images.add(image);
                sendMsg(MsgCodec.encode(images.toString()), InnerMsgType.IMAGE);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
