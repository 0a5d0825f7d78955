/*
 * Describes a paged fetch of comments for one moment. The moment id and the page position are
 * added to the base parameters, and the reply is a BaseResp of a list of GetDynamicCommentData.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetDynamicCommentData
import java.lang.reflect.Type

class GetDynamicCommentReq(private val momentId: String, private val page: Int, private val size: Int) :
    BaseReq<List<GetDynamicCommentData?>?>() {
    /**
     * Kotlin nullability marks vanish from the reflected Type, so this resolves to
     * BaseResp<List<GetDynamicCommentData>>.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<List<GetDynamicCommentData?>?>?>() {}.type
    }

    /**
     * The Int page and size are turned into text; page 2 with size 20 sends "2" and "20". Negative
     * or zero values are not rejected here.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("momentId", momentId)
            .append("page", page.toString())
            .append("size", size.toString())
    }

    override fun path(): String? {
        return "/api/moments/comments"
    }
}
