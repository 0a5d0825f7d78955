/*
 * Carries a points summary whose counts are Strings, and only availablePoints is non-nullable.
 */
package com.nortanex.httpclient.model.response

data class GetSignScoreResp(
    val msg: String? = "",
    val state: String? = "",
    val usedPoints: String? = "0",
    val totalPoints: String? = "0",
    val availablePoints: String = "0"
)
