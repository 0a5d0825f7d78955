/*
 * Holds one friend moment; only commentCount, isLiked and likeCount are var, so they can be
 * changed on an existing instance.
 */
package com.nortanex.httpclient.model.response

/**
 * Content, location, media URLs, avatar and tiono may be null.
 */
data class GetFriendDynamicAllData(
    val id: String,
    val content: String?,
    val createtime: String,
    val mediaType: Int,
    val publisherNick: String,
    val uid: String,
    val updatetime: String,
    val allowComment: Int,
    var commentCount: Int,
    val isFavorited: Boolean, // 是否已收藏
    var isLiked: Boolean, // 是否已点赞
    var likeCount: Int,
    val mediaDownloadable: Int,
    val status: Int,
    val visibility: Int,
    val location: String?,
    val mediaUrls: String?,
    val publisherAvatar: String?,
    val publisherTiono: String?
)
