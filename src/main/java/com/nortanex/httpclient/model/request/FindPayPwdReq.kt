/*
 * Resets the pay password with an SMS code. The code is sent as given. The new password is
 * combined with the phone by the same template as CheckPayPwdReq and encrypted in the constructor,
 * and the two parameters go in the order code, paypwd.
 */
package com.nortanex.httpclient.model.request

import app.call.net.PasswordEncryptor
import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：找回支付密码（短信验证码发到本人手机）
 * 接口入参： code String 是 验证码; paypwd String 是 新支付密码（与 SetPayPwdReq 同样加密）
 */
class FindPayPwdReq(private val code: String, password: String, phone: String) : BaseReq<Any?>() {
    private val paypwd = PasswordEncryptor.encrypt("\${$phone}$password")

    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/user/findpaypwd.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("code", code)
        .append("paypwd", paypwd)
}
