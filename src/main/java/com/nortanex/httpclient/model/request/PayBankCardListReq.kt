/*
 * Builds the request for the bound bank cards, which overrides no params(); Gson reads the reply
 * as BaseResp<PayBankCardListResp>, an ArrayList of BankCardInfo.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.PayBankCardListResp
import java.lang.reflect.Type

/**
 * 接口名：已绑定的银行卡
 */
class PayBankCardListReq : BaseReq<PayBankCardListResp?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<PayBankCardListResp?>?>() {}.type

    override fun url(): String? = "/mytio/pay/bankcards.tio_x"
}
