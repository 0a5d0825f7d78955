package com.lanrafen.newpay.feature.paypwd_verify;

import java.io.Serializable;

/**
 * What the pay password is asked for, one instance per flow: the prompt shown over the input.
 */
public class VerifyModel implements Serializable {
    public final String prompt;

    private VerifyModel(String prompt) {
        this.prompt = prompt;
    }

    public static VerifyModel forAddBankCard() {
        return new VerifyModel("请输入支付密码，以添加银行卡");
    }

    public static VerifyModel forCheckPayPwd() {
        return new VerifyModel("请输入支付密码，以验证身份");
    }

    public static VerifyModel forModifyPayPwd() {
        return new VerifyModel("请输入原支付密码，以验证身份");
    }
}
