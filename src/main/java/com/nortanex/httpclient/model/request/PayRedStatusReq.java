/*
 * Builds the request for a red packet's state as seen by the current user; Gson reads
 * BaseResp<PayRedStatusResp>, where status is SEND, SUCCESS or TIMEOUT and a grabstatus of 1 means
 * this user already grabbed it.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayRedStatusResp;

import java.lang.reflect.Type;

/**
 * 接口名：查询红包状态（对当前用户）
 * 接口入参： rid			String 是 红包标识
 */
public class PayRedStatusReq extends BaseReq<PayRedStatusResp> {
    private final String rid;

    public PayRedStatusReq(String rid) {
        this.rid = rid;
    }

    @Override
    public String url() {
        return "/mytio/redpackage/redstatus.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PayRedStatusResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        // The map holds rid and nothing else, built from TioMap.getParamMap().
        return TioMap.getParamMap().append("rid", rid);
    }
}
