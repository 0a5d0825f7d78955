/*
 * Holds one comment on a moment with its publisher's details.
 */
package com.nortanex.httpclient.model.response

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class GetDynamicCommentData(
    val content: String = "",
    val createtime: String = "",
    val id: String = "",
    val momentId: String = "",
    val publisherAvatar: String = "",
    val publisherNick: String = "",
    val publisherTiono: String = "",
    val status: Int = 1,
    val uid: Int = 0
)
