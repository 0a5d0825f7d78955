/*
 * Describes a like call for one moment. It sends momentId and uid, as the unlike request does, and
 * types the reply data as Any? with no model attached.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class DynamicLikeReq(private val momentId: String, private val uid: String) : BaseReq<Any?>() {
    /**
     * The key names and order match DynamicUnLikeReq, so a change to one pair should be made to
     * the other.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("momentId", momentId)
            .append("uid", uid)
    }

    override fun path(): String? {
        return "/api/moments/like"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<Any?>>() {}.type
    }
}
