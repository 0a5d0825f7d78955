/*
 * Holds a wallet record: money, freeze flag, user id and timestamps.
 */
package com.nortanex.httpclient.model.response

data class GetMineWalletData(
    val is_freeze: Int,
    val update_time: String,
    val money: Int,
    val create_time: String,
    val user_id: Int,
    val id: Int
)
