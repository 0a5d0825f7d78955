/*
 * Builds the request that turns message do-not-disturb on or off for one friend, reading the reply
 * as BaseResp<Any?> with no response class.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：消息免打扰（对某个好友）
 * 接口入参： bizid long 是 好友 uid; flag int 是 1 开启，2 关闭
 */
class MsgFreeReq(private val bizid: Long, private val on: Boolean) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/chat/msgfree.tio_x"

    /**
     * The Boolean becomes the server's flag codes: on=true sends "1", false sends "2"; bizid goes
     * as decimal text.
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("bizid", bizid.toString())
        .append("flag", if (on) "1" else "2")
}
