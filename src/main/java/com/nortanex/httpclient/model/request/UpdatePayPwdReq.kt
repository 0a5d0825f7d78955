/*
 * Builds the pay-password change request; both passwords are encrypted once at construction, and
 * only the results are kept as fields and sent.
 */
package com.nortanex.httpclient.model.request

import app.call.net.PasswordEncryptor
import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：修改支付密码
 * 接口入参： oldpaypwd String 是 原支付密码; paypwd String 是 新支付密码（都与 SetPayPwdReq 同样加密）
 */
class UpdatePayPwdReq(oldPassword: String, password: String, phone: String) : BaseReq<Any?>() {
    /**
     * The input is a literal "${", the phone, "}", then the password: phone 138 and password abc
     * give "${138}abc".
     */
    private val oldPaypwd = PasswordEncryptor.encrypt("\${$phone}$oldPassword")
    private val paypwd = PasswordEncryptor.encrypt("\${$phone}$password")

    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/user/updatepaypwd.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("oldpaypwd", oldPaypwd)
        .append("paypwd", paypwd)
}
