package com.nortanex.httpclient.model.response;

/**
 * 接口名：抢红包 的返回
 * int cny	领到的金额（分）
 */
public class PayGrabRedPacketResp {
    public int cny;
}
