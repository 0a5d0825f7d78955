/*
 * Binds a bank card. The card number and bank name go as cardno and bankname, after any BaseReq
 * parameters, and the reply's payload is parsed untyped.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：绑定银行卡（持卡人为实名认证的本人）
 * 接口入参： cardno String 是 卡号; bankname String 是 开户银行
 */
class BindBankCardReq(private val cardNo: String, private val bankName: String) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/pay/bindcard.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("cardno", cardNo)
        .append("bankname", bankName)
}
