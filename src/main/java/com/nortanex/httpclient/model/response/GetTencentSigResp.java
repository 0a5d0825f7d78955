package com.nortanex.httpclient.model.response;

/**
 * The call service's app id (numeric text) and the user's login signature for it.
 */
public class GetTencentSigResp {
    private String appId;
    private String userSig;

    public String getAppId() {
        return appId;
    }

    public String getUserSig() {
        return userSig;
    }
}
