package com.nortanex.httpclient.model.response;

/**
 * 接口名：发红包 的返回
 * String rid	红包标识
 */
public class PayRedPacketResp {
    private String rid;

    public String getRid() {
        return rid;
    }
}
