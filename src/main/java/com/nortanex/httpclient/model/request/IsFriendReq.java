/*
 * Builds the friend-check request for touid: params() sends that id, and bodyType() has Gson read
 * the reply as a BaseResp around a bare Integer rather than a response class.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 接口名：是否好友（1 是好友）
 * 接口入参： touid			String 是 对方 id
 */
public class IsFriendReq extends BaseReq<Integer> {
    private final String touid;

    public IsFriendReq(String touid) {
        this.touid = touid;
    }

    @Override
    public String url() {
        return "/mytio/friend/isfriend.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        // Starts from a fresh TioMap.getParamMap() rather than super.params().
        return TioMap.getParamMap().append("touid", touid);
    }
}
