/*
 * Uploads a local image as the user's avatar by adding it to the multipart files under uploadFile;
 * the response carries no data.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.io.File;
import java.lang.reflect.Type;

public class UpdateAvatarReq extends BaseReq<Void> {
    private String avatarPath;

    public UpdateAvatarReq(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    @Override
    public String url() {
        return "/mytio/user/updateAvatar.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, File> files() {
        // new File only wraps the path and does not check that the file exists. A null path throws
        // NullPointerException here, when files() is called, not at construction.
        return super.files()
                .append("uploadFile", new File(avatarPath))
                ;
    }
}
