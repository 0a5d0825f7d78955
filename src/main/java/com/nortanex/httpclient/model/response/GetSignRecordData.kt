/*
 * Holds one check-in record in which every field is nullable yet defaulted to a non-null value.
 */
package com.nortanex.httpclient.model.response

data class GetSignRecordData(
    val checkinDate: String? = "",
    val checkinTime: String? = "",
    val continuousDays: String? = "0",
    val createtime: String? = "0",
    val id: String? = "0",
    val rewardPoints: Int? = 0,
    val uid: Int? = 0,
)
