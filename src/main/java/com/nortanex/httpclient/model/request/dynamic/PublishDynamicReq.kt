/*
 * Describes the publish call for a new moment. Eight string fields are appended to the base
 * parameters, and the reply is a BaseResp with String data.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * Every field is a String, including mediaUrls, visibility, allowComment and allowDownload.
 * Callers must format lists, flags and choices as text before they build the request, because this
 * class passes each value through unchanged.
 */
class PublishDynamicReq(
    private val uid: String,
    private val content: String,
    private val mediaType: String,
    private val mediaUrls: String,
    private val visibility: String,
    private val location: String,
    private val allowComment: String,
    private val allowDownload: String
) : BaseReq<String?>() {
    /**
     * The keys match the constructor names exactly and are appended in declaration order. Empty
     * strings are sent as they are, since nothing here filters or checks them.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("uid", uid)
            .append("content", content)
            .append("mediaType", mediaType)
            .append("mediaUrls", mediaUrls)
            .append("visibility", visibility)
            .append("location", location)
            .append("allowComment", allowComment)
            .append("allowDownload", allowDownload)
    }

    override fun path(): String? {
        return "/mytio/api/moments/publish"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String?>>() {}.type
    }
}
