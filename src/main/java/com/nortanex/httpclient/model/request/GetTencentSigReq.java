/*
 * Builds the request for a user's call login signature: url() names the endpoint, params() sends
 * uid as given, and bodyType() gives the reply's full generic type for Gson.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.GetTencentSigResp;

import java.lang.reflect.Type;

/**
 * 接口名：获取音视频通话的登录签名
 * 接口入参： uid			String 是 用户 id
 */
public class GetTencentSigReq extends BaseReq<GetTencentSigResp> {
    private final String uid;

    public GetTencentSigReq(String uid) {
        this.uid = uid;
    }

    @Override
    public String url() {
        return "/mytio/user/tencentsig.tio_x";
    }

    @Override
    public Type bodyType() {
        // The anonymous TypeToken subclass keeps BaseResp's type argument, which erasure would
        // otherwise drop.
        return new TypeToken<BaseResp<GetTencentSigResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        return TioMap.getParamMap().append("uid", uid);
    }
}
