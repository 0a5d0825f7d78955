/*
 * Builds the check-in point exchange request: the user id and the amount spent become parameters,
 * and the reply is read as a BaseResp of Any.
 */
package com.nortanex.httpclient.model.request.sign

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class ConvertibilitySignReq(
    private val uid: Int,
    private val exchangePoints: String
) :BaseReq<Any>() {

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<Any>>() {}.type
    }

    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("uid", uid.toString()) //用户id
            .append("exchangePoints", exchangePoints) //消耗积分
    }

    override fun path(): String? = "/mytio/api/checkin/exchange"
}
