/*
 * Describes a call to the group notice delete path that carries only the group id. The reply's
 * data is typed Any?, so no response model is bound to it.
 */
package com.nortanex.httpclient.model.request.announcement

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class DeleteAnnouncementReq(private val groupId: String) : BaseReq<Any?>() {
    /**
     * The key is the lowercase "groupid", as in the other notice requests.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("groupid", groupId)
    }

    override fun path(): String? {
        return "/mytio/api/group/notice/delete"
    }

    /**
     * Any? reflects as Object, so Gson shapes the data field from the JSON itself.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<Any?>>() {}.type
    }
}
