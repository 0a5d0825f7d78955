/*
 * Builds the request that pins or unpins one chat, reading the reply as BaseResp<Any?> with no
 * response class.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：置顶会话
 * 接口入参： chatlinkid String 是 会话 id; flag int 是 1 置顶，2 取消置顶
 */
class TopChatReq(private val chatLinkId: String?, private val on: Boolean) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/chat/top.tio_x"

    /**
     * on=true sends flag "1" (pin), false sends "2" (unpin); chatLinkId may be null by its type.
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("chatlinkid", chatLinkId)
        .append("flag", if (on) "1" else "2")
}
