/*
 * Sends a new payment password to the set-password endpoint. The password is encrypted once in the
 * constructor and posted as the only field, paypwd, and the response body is left untyped.
 */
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

    public SetPayPwdReq(String password, String phone) {
        // The phone number wraps the password in the same "${...}" form, so phone "p" and password
        // "123456" become "${p}123456" before encryption.
        paypwd = PasswordEncryptor.encrypt("${" + phone + "}" + password);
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
