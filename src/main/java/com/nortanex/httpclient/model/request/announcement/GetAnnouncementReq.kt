/*
 * Describes a call to the group notice get path. It adds the group id to the base parameters and
 * gives the full generic reply type, BaseResp of GroupAnnouncementData, so the data field is bound
 * to that model.
 */
package com.nortanex.httpclient.model.request.announcement

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GroupAnnouncementData
import java.lang.reflect.Type

class GetAnnouncementReq(private val groupId: String) : BaseReq<GroupAnnouncementData?>() {
    /**
     * The group id is passed through as given, with no check here for blank values.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("groupid", groupId)
    }

    override fun path(): String? {
        return "/mytio/api/group/notice/get"
    }

    /**
     * The Kotlin "?" on the type argument is not part of the reflected Type; it only marks the
     * data as possibly null for Kotlin callers.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<GroupAnnouncementData?>>() {}.type
    }
}
