/*
 * Builds the parameterless request for the user's real-name details; Gson reads the reply as
 * BaseResp<PayRealInfoResp>, with name, cardno and mobile as plain strings.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.PayRealInfoResp
import java.lang.reflect.Type

/**
 * 接口名：查询实名信息（姓名、身份证号、手机号）
 */
class PayRealInfoReq : BaseReq<PayRealInfoResp?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<PayRealInfoResp?>?>() {}.type

    override fun url(): String? = "/mytio/user/realinfo.tio_x"
}
