/*
 * Holds counts of Alipay, bank card and WeChat Pay methods.
 */
package com.nortanex.httpclient.model.response

data class GetBankNumberData(
    val alipayCount: Int,
    val bankCardCount: Int,
    val totalCount: Int, // 总共有多少种方式
    val wechatPayCount: Int
)
