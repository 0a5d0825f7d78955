package com.nortanex.httpclient.model.request.announcement

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * Describes one request for the notice createOrUpdate path, which sends the group id, title and
 * content together. No notice id is among the fields, so the group id alone identifies the target.
 */
class UpdateAnnouncementReq(
    private val groupId: String,
    private val title: String,
    private val content: String,
) : BaseReq<String?>() {
    /**
     * The three keys are appended in a fixed order after the base parameters. The title and
     * content strings go out as given, including empty ones.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("groupid", groupId)
            .append("title", title)
            .append("content", content)
    }

    override fun path(): String? {
        return "/mytio/api/group/notice/createOrUpdate"
    }

    /**
     * The String data type means the caller reads any returned payload as text.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String?>>() {}.type
    }
}
