/*
 * Builds the withdrawal application request: params() sends the five constructor values and
 * bodyType() reads the reply as BaseResp<String?>.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * Applies for a withdrawal of amount (yuan, as typed) to the given payout account.
 */
class StartWithdrawReq(
    private val accountName: String,
    private val accountNum: String,
    private val amount: String,
    private val remarks: String,
    private val payPwd: String
) : BaseReq<String?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/payout/apply"

    /**
     * Each value is appended as the caller gave it, after whatever super.params() holds; amount is
     * not parsed or rounded, so "10.5" is sent as "10.5".
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("accountName", accountName)
        .append("accountNum", accountNum)
        .append("amount", amount)
        .append("remarks", remarks)
        .append("payPwd", payPwd)
}
