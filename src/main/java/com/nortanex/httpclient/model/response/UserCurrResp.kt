package com.nortanex.httpclient.model.response

/**
 * paypwdflag is 1 when the user has set a pay password, 0 when not.
 */
data class UserCurrResp(
    val paypwdflag: Int,
    val phone: String
)
