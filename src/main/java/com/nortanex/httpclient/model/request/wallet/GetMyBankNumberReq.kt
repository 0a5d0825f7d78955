/*
 * Builds a request for payment-type statistics whose payload type is GetBankNumberData; params()
 * is not overridden, so only the base parameters are sent.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.GetBankNumberData
import java.lang.reflect.Type

class GetMyBankNumberReq : BaseReq<GetBankNumberData?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<GetBankNumberData?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/getPaymentTypeStatistics"
}
