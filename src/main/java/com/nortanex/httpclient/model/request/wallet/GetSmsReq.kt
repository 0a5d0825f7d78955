/*
 * Builds the request that asks for a payment-account SMS code to be sent to a phone number,
 * passing the phone and an integer type.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class GetSmsReq(
    private val phone: String,
    private val smsType: Int
) : BaseReq<String?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/sendPaymentAccountSmsCode"

    /**
     * The wire names differ from the fields: phone is sent as "mobile" and smsType as "bizType",
     * the latter as decimal text, so 3 becomes "3".
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("mobile", phone)
        .append("bizType", smsType.toString())
}
