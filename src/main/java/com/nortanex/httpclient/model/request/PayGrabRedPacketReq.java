/*
 * Builds the request that grabs the red packet rid; Gson reads the reply as
 * BaseResp<PayGrabRedPacketResp>, whose cny is the amount received in cents.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayGrabRedPacketResp;

import java.lang.reflect.Type;

/**
 * 接口名：抢红包
 * 接口入参： rid			String 是 红包标识
 */
public class PayGrabRedPacketReq extends BaseReq<PayGrabRedPacketResp> {
    private final String rid;

    public PayGrabRedPacketReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String url() {
        return "/mytio/redpackage/grab.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayGrabRedPacketResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        // Only rid is sent, on a fresh TioMap.getParamMap(), passed through without any check or
        // trimming.
        return TioMap.getParamMap().append("rid", rid);
    }
}
