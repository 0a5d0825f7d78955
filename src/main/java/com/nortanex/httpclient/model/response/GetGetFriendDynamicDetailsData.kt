/*
 * Holds one moment's full details; unlike the list entry, uid is a Long, content is non-null and
 * poi is an extra mutable field.
 */
package com.nortanex.httpclient.model.response

/**
 * Only location and mediaUrls may be null.
 */
data class GetGetFriendDynamicDetailsData(
    val allowComment: Int,
    var commentCount: Int,
    val content: String,
    val createtime: String,
    val id: String,
    val isFavorited: Boolean,
    var isLiked: Boolean,
    var likeCount: Int,
    val location: String?,
    val mediaDownloadable: Int,
    val mediaType: Int,
    val mediaUrls: String?,
    val publisherAvatar: String,
    val publisherNick: String,
    val publisherTiono: String,
    val status: Int,
    val uid: Long,
    val updatetime: String,
    val visibility: Int,
    var poi: Int

)
