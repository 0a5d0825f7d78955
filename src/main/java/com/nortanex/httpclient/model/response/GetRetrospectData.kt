/*
 * Describes one video entry's counters, media details and uploader, and every property is a val
 * with a default.
 */
package com.nortanex.httpclient.model.response

/**
 * Not all defaults are zero: isFeatured is 2, while status and uploaderUid are 1.
 */
data class GetRetrospectData(
    val commentCount: Int = 0,
    val coverUrl: String = "",
    val createtime: String = "",
    val id: String = "",
    val isFeatured: Int = 2,
    val likeCount: Int = 0,
    val shareCount: Int = 0,
    val sortOrder: Int = 0,
    val status: Int = 1,
    val title: String = "",
    val updatetime: String = "",
    val uploadTime: String = "",
    val uploaderNick: String = "",
    val uploaderUid: Int = 1,
    val videoDuration: Int = 0,
    val videoFormat: String = "",
    val videoResolution: String = "",
    val videoSize: String = "",
    val videoUrl: String = "",
    val viewCount: Int = 0
)
