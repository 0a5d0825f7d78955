/*
 * Creates a withdrawal account. The address is sent under the accountNum key and the name under
 * accountName, both appended after the base parameters; a successful reply carries a string as its
 * data.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：新建提现账号
 * 接口入参： accountNum String 是 提现账号; accountName String 是 账号名称
 */
class BindWithdrawAddressReq(private val address: String, private val accountName: String) : BaseReq<String?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/payout/bindaddr.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("accountNum", address)
        .append("accountName", accountName)
}
