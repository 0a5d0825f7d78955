/*
 * Builds the request that unbinds one payment account, identified by accountId, and expects a
 * nullable String as the response payload.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class DeleteWalletAccountReq(
    private val accountId: String
) : BaseReq<String?>() {

    /**
     * The anonymous TypeToken subclass keeps the generic type BaseResp<String?>, which erasure
     * would drop from a plain class reference.
     */
    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/unbindPaymentAccount"

    override fun params(): TioMap<String, String>? = super.params().append(
        "accountId",
        accountId
    )
}
