package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：群成员禁言（群主、管理员）
 * 接口入参： groupid String 是 群 id; uid String 是 成员; duration int 是 禁言秒数，0 为解除禁言
 */
class GroupForbiddenReq(private val groupId: String?, private val uid: String, private val seconds: Int) : BaseReq<String?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<String?>?>() {}.type

    override fun url(): String? = "/mytio/group/forbidden.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("groupid", groupId)
        .append("uid", uid)
        .append("duration", seconds.toString())
}
