package com.nortanex.httpclient.model.response

/**
 * One group of the user's group list.
 */
data class GroupListData(
    val groupid: String = "",
    val name: String = "",
    val avatar: String = "",
    val memberCount: Int = 0
)
