/*
 * Checks the pay password. The password is combined with the phone by the same string template as
 * FindPayPwdReq and encrypted once, when the object is built; only the encrypted value is kept and
 * sent as paypwd.
 */
package com.nortanex.httpclient.model.request

import app.call.net.PasswordEncryptor
import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：校验支付密码
 * 接口入参： paypwd String 是 支付密码（与 SetPayPwdReq 同样加密）
 */
class CheckPayPwdReq(password: String, phone: String) : BaseReq<Any?>() {
    private val paypwd = PasswordEncryptor.encrypt("\${$phone}$password")

    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/user/checkpaypwd.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("paypwd", paypwd)
}
