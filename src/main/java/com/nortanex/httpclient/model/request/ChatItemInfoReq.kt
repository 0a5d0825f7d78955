/*
 * Fetches one chat's info by chat link id, parsed into WxChatItemInfoResp. The id may be null;
 * BaseReq then drops the chatlinkid parameter, so the request goes out without it.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp
import java.lang.reflect.Type

/**
 * 接口名：会话信息（对方、免打扰、置顶）
 * 接口入参： chatlinkid String 是 会话 id
 */
class ChatItemInfoReq(private val chatLinkId: String?) : BaseReq<WxChatItemInfoResp?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<WxChatItemInfoResp?>?>() {}.type

    override fun url(): String? = "/mytio/chat/iteminfo.tio_x"

    override fun params(): TioMap<String, String>? = super.params()
        .append("chatlinkid", chatLinkId)
}
