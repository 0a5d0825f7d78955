/*
 * Holds one group announcement with creator and updater details, read-confirmation counts and view
 * statistics; every field is mutable and non-nullable.
 */
package com.nortanex.httpclient.model.response

data class GroupAnnouncementData(
    var content: String,
    var contentType: Int,
    var createtime: String,
    var creatorNick: String,
    var creatorUid: Int,
    var groupid: String,
    var id: String,
    var isDeleted: Int,
    var isRead: Boolean,
    var isReadRequired: Int,
    var priority: Int,
    var readConfirmCount: Int,
    var readRate: Int,
    var status: Int,
    var title: String,
    var totalMemberCount: Int,
    var updaterNick: String,
    var updaterUid: Int,
    var updatetime: String,
    var viewCount: Int
)
