/*
 * Carries sign-in day counts as strings defaulting to "0"; only continuousDays is non-nullable.
 */
package com.nortanex.httpclient.model.response

data class GetSignSignDaysResp(
    val msg: String? = "",
    val state: String? = "",
    val totalDays: String? = "0",  // 总签到天数
    val monthDays: String? = "0",  // 本月签到天数
    val continuousDays: String = "0" // 连续签到天数
)
