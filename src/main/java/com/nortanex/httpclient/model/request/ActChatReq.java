/*
 * Request that opens the chat with one user, creating it if needed, and returns its chat id.
 * create is the only way to build it, and the uid it takes is sent as the single uid parameter.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ActChatResp;

import java.lang.reflect.Type;

/**
 * 接口名：打开与某人的会话（没有则建立），返回会话 id（chatlinkid）
 * 接口入参： uid			String 是 对方 id
 */
public class ActChatReq extends BaseReq<ActChatResp> {
    private final String uid;

    private ActChatReq(String uid) {
        this.uid = uid;
    }

    public static ActChatReq create(String peerUid) {
        return new ActChatReq(peerUid);
    }

    @Override
    public String url() {
        return "/mytio/chat/actchat.tio_x";
    }

    @Override
    public Type bodyType() {
        // An anonymous TypeToken subclass keeps the generic BaseResp<ActChatResp> type that
        // erasure would drop, so Gson can build the payload.
        return new TypeToken<BaseResp<ActChatResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        return TioMap.getParamMap().append("uid", uid);
    }
}
