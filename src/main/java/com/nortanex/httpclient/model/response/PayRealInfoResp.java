package com.nortanex.httpclient.model.response;

/**
 * The user's real-name information: name, ID card number, mobile.
 */
public class PayRealInfoResp {
    public String name;
    public String cardno;
    public String mobile;
}
