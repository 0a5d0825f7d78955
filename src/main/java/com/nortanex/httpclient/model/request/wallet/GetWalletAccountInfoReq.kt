/*
 * Builds a request for the wallet's own details with no extra parameters, and types the response
 * payload as GetMineWalletData.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.GetMineWalletData
import java.lang.reflect.Type

class GetWalletAccountInfoReq : BaseReq<GetMineWalletData?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<GetMineWalletData?>?>() {}.type

    override fun url(): String? = "/mytio/wallet/get"
}
