/*
 * Builds the request for a user's check-in point total: the Int uid, turned into a string, is the
 * only parameter added to the base ones, and the reply is read as a BaseResp of GetSignScoreResp.
 */
package com.nortanex.httpclient.model.request.sign

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetSignScoreResp
import java.lang.reflect.Type

class GetSignScoreReq(
    //用户id
    private val uid: Int
) : BaseReq<GetSignScoreResp>() {

    override fun bodyType(): Type {
        return object : TypeToken<BaseResp<GetSignScoreResp>>() {}.type
    }

    override fun params(): TioMap<String, String> {
        return super.params()
            .append("uid", uid.toString())
    }

    override fun path(): String = "/api/checkin/points"
}
