/*
 * Builds the request for one red packet's details; Gson reads the reply as
 * BaseResp<PayRedInfoResp>, whose info holds the packet's amount and count and whose grablist
 * holds one entry per grab, amounts in cents.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayRedInfoResp;

import java.lang.reflect.Type;

/**
 * 接口名：红包详情（红包与领取记录）
 * 接口入参： rid			String 是 红包标识
 */
public class PayRedInfoReq extends BaseReq<PayRedInfoResp> {
    private final String rid;

    public PayRedInfoReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String url() {
        return "/mytio/redpackage/redinfo.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedInfoResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        // Sends rid alone, on a fresh TioMap.getParamMap().
        return TioMap.getParamMap().append("rid", rid);
    }
}
