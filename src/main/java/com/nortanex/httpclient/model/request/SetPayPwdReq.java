package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

import app.call.net.PasswordEncryptor;

/**
 * 接口名：设置支付密码
 * 接口入参： paypwd			String 是 支付密码
 */
public class SetPayPwdReq extends BaseReq<Object> {
    private final String paypwd;

    public SetPayPwdReq(String salt, String password) {
        // This string is built in the opposite order from SendRedPacketReq: the password is
        // wrapped and the salt appended. Changing either part changes the value sent.
        paypwd = PasswordEncryptor.encrypt("${" + password + "}" + salt);
    }

    @Override
    public String url() {
        return "/mytio/user/setpaypwd.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> params() {
        return TioMap
                .getParamMap()
                .append("paypwd", paypwd);
    }
}
