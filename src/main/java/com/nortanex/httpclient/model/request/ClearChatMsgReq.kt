/*
 * Clears one chat's messages by chat link id. As in ChatItemInfoReq, a null id makes BaseReq leave
 * out chatlinkid, and the reply's data is parsed untyped.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

/**
 * 接口名：清空聊天记录
 * 接口入参： chatlinkid String 是 会话 id
 */
class ClearChatMsgReq(private val chatLinkId: String?) : BaseReq<Any?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    override fun url(): String? = "/mytio/chat/clearmsg.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("chatlinkid", chatLinkId)
}
