/*
 * Describes a call to the notice recordRead path for one group. It adds the group id to the base
 * parameters and expects a BaseResp with String data.
 */
package com.nortanex.httpclient.model.request.announcement

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class ReadAnnouncementReq(private val groupId: String) : BaseReq<String?>() {
    /**
     * Only the group id is sent, so the call names a group, not a single notice.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("groupid", groupId)
    }

    override fun path(): String? {
        return "/api/group/notice/recordRead"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String?>>() {}.type
    }
}
