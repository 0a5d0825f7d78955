package com.lanrafen.chat.feature.session.common.action.model;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;
import com.linlitong.imapp.R;
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.call.net.HttpCallback;
import okio.BufferedSource;
import okio.Okio;
import tools.app.common.ext.api.shared.extra.net.MsgCodec;

/**
 * 文件: picks a file with the system's document picker, uploads it and sends it into the chat as a
 * file message (its url, name and size), as ImageAction does with an image; cancel sends nothing.
 */
public class FileAction extends BaseAction {
    private static final int PICK_FILE = 0x7105;

    public FileAction() {
        super(R.drawable.ic_file_session, R.string.action_file);
    }

    @Override
    public void onClick() {
        if (getContent() != null) {
            getContent().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The upload takes a local file: the picked document is copied into the cache first.
        File file = new File(getContent().getCacheDir(), name(data.getData()));
        try (InputStream in = getContent().getContentResolver().openInputStream(data.getData());
             BufferedSource source = Okio.buffer(Okio.source(in))) {
            source.readAll(Okio.sink(file));
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort("读取文件失败");
            return;
        }
        new UploadingImageReq(file.getPath()).setCancelTag(getContent()).upload(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String url) {
                JsonObject fc = new JsonObject();
                fc.addProperty("url", url);
                fc.addProperty("filename", file.getName());
                fc.addProperty("size", file.length());
                sendMsg(MsgCodec.encode(fc.toString()), InnerMsgType.FILE);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /** The document's display name, else the last part of its uri. */
    private String name(Uri uri) {
        try (Cursor cursor = getContent().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
