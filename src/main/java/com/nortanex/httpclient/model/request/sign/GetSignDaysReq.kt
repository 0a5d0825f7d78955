/*
 * Builds the request for a user's check-in day count: the uid is the only added parameter, and the
 * reply is parsed as a BaseResp of GetSignSignDaysResp.
 */
package com.nortanex.httpclient.model.request.sign

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetSignSignDaysResp
import java.lang.reflect.Type

class GetSignDaysReq(
    private val uid: Int,    //用户uid
) : BaseReq<GetSignSignDaysResp>() {

    /**
     * The anonymous TypeToken subclass keeps the full generic type for parsing.
     */
    override fun bodyType(): Type {
        return object : TypeToken<BaseResp<GetSignSignDaysResp>>() {}.type
    }

    override fun params(): TioMap<String, String> {
        return super.params()
            .append("uid", uid.toString()) //用户id
    }

    override fun path(): String = "/api/checkin/count"
}
