/*
 * Builds the parameterless request for the withdrawal history; Gson reads the reply as
 * BaseResp<WithdrawRecordResp>, using an anonymous TypeToken so the generic argument is kept.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.WithdrawRecordResp
import java.lang.reflect.Type

/**
 * The signed-in user's withdrawals, newest first.
 */
class WithdrawLogReq : BaseReq<WithdrawRecordResp?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<WithdrawRecordResp?>?>() {}.type

    override fun url(): String? = "/mytio/payout/records"
}
