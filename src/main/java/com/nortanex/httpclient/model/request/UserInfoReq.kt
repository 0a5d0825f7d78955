/*
 * Builds the request for one user's public profile; the reply is read as BaseResp<UserInfoResp>.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.UserInfoResp
import java.lang.reflect.Type

/**
 * 接口名：用户资料
 * 接口入参： uid long 是 用户 id
 */
class UserInfoReq(private val uid: Long) : BaseReq<UserInfoResp?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<UserInfoResp?>?>() {}.type

    override fun url(): String? = "/mytio/user/info.tio_x"

    /**
     * The Long uid is appended after whatever super.params() holds, as decimal text, so 10001
     * becomes "10001".
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("uid", uid.toString())
}
