package com.nortanex.httpclient.model.response

/**
 * A user as others see them: id, nickname, avatar and account number.
 */
data class UserInfoResp(
    val uid: Long,
    val nick: String?,
    val avatar: String?,
    val tiono: String?
)
