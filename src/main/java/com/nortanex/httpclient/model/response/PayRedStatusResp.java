package com.nortanex.httpclient.model.response;

/**
 * 接口名：查询红包状态 的返回
 * String status	SEND 未领完，SUCCESS 已领完，TIMEOUT 已过期
 * int grabstatus	1 当前用户已领取
 */
public class PayRedStatusResp {
    public String status;
    public int grabstatus;
}
