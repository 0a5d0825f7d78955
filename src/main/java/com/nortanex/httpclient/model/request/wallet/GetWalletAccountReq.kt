/*
 * Builds the request listing bound withdrawal accounts, optionally filtered by payment type; the
 * payload is typed as a list of GetWalletAccountData.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetWalletAccountData
import java.lang.reflect.Type

/**
 * 查询已绑定的所有提现账号
 */
class GetWalletAccountReq(private val paymentType: String? = "") :
    BaseReq<List<GetWalletAccountData>?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<List<GetWalletAccountData>?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/getPaymentAccounts"

    override fun params(): TioMap<String, String>? {
        val map = super.params()
        // Only the empty string, which is the default, leaves the filter out; any other value,
        // null included, is passed to append.
        if (paymentType != "") {
            map.append("paymentType", paymentType)
        }
        return map
    }
}
