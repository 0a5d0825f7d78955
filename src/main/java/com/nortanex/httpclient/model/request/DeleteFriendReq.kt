/*
 * Deletes a friend: the Long uid is sent as its decimal text, e.g. 10086 becomes 10086, and the
 * reply's data is parsed untyped.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：删除好友
 * 接口入参： uid long 是 好友 uid
 */
class DeleteFriendReq(private val uid: Long) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/friend/delfriend.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("uid", uid.toString())
}
