/*
 * Builds the request that binds a payment account, sending the account details, phone and SMS code
 * as string parameters after the base ones; the response payload is left untyped as Any?.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class BindCardReq(
    private val paymentType: Int,
    private val accountName: String,
    private val accountNumber: String,
    private val bankName: String? = "",
    private val phone: String,
    private val smsCode: String,
    private val qrcode: String? = ""
) : BaseReq<Any?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/bindPaymentAccount"

    /**
     * paymentType goes out as decimal text, so 2 becomes "2"; bankName and qrcode default to ""
     * when the caller omits them.
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("paymentType", paymentType.toString())
        .append("accountName", accountName)
        .append("accountNumber", accountNumber)
        .append("bankName", bankName)
        .append("phone", phone)
        .append("smsCode", smsCode)
        .append("qrcode", qrcode)
}
