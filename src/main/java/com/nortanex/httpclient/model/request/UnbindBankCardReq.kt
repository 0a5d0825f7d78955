/*
 * Builds the request that unbinds the bank card with the given id; the reply is read as
 * BaseResp<Any?>.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：解绑银行卡
 * 接口入参： id int 是 银行卡 id
 */
class UnbindBankCardReq(private val id: Int) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/pay/unbindcard.tio_x"

    /**
     * The Int id is sent as decimal text, so 42 becomes "42".
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("id", id.toString())
}
