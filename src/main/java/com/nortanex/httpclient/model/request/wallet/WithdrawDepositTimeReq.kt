/*
 * Builds a parameter-free request to the payout tips endpoint, and types the response payload as a
 * nullable String.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import java.lang.reflect.Type

/**
 * 提现
 */
class WithdrawDepositTimeReq : BaseReq<String?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/payout/tips"
}
