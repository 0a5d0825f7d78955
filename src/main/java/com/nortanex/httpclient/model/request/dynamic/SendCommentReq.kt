/*
 * Builds the request that posts a comment on a moment: four constructor values become parameters
 * on top of the base ones, and the reply is parsed as a BaseResp carrying a String.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class SendCommentReq(
    private val momentId: String,
    private val uid: String,
    private val content: String,
    private val replyUid: String? = ""
) : BaseReq<String>() {

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String>>() {}.type
    }

    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("momentId", momentId)  // 评论的说说ID
            .append("uid", uid)  // 评论者用户ID
            .append("content", content)  // 评论内容
            .append("replyUid", replyUid)  // 回复的用户ID
    }

    override fun path(): String? = "/api/moments/comment"
}
