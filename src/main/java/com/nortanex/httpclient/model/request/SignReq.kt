/*
 * Builds a check-in request for one user: the Int uid becomes a string parameter, and the reply
 * type is a BaseResp wrapping a String.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class SignReq(private val uid: Int) : BaseReq<String?>() {
    /**
     * Appends to whatever the base parameters hold, so base entries come first; a uid of 42 goes
     * out as "42".
     */
    override fun params(): TioMap<String, String> {
        return super.params()
            .append("uid", uid.toString())
    }

    override fun path(): String {
        return "/api/checkin/checkin"
    }

    override fun bodyType(): Type {
        return object : TypeToken<BaseResp<String>>() {}.type
    }
}
