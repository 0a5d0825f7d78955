/*
 * Describes the unlike call for one moment. It matches DynamicLikeReq in fields, keys and reply
 * type, and differs only in the path it returns.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class DynamicUnLikeReq(private val momentId: String, private val uid: String) : BaseReq<Any?>() {
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("momentId", momentId)
            .append("uid", uid)
    }

    override fun path(): String? {
        return "/api/moments/unlike"
    }

    /**
     * Like the like request, the data is typed Any?, so Gson builds it from whatever JSON arrives.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<Any?>>() {}.type
    }
}
