/*
 * Adds no parameters of its own, so get sends only the empty base map; the TypeToken keeps the
 * list's element type so Gson builds UserInfoResp objects.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.UserInfoResp
import java.lang.reflect.Type

/**
 * 接口名：好友列表（当前登录用户的好友）
 */
class FriendListReq : BaseReq<List<UserInfoResp>>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<List<UserInfoResp>>>() {}.type

    override fun url(): String? = "/mytio/friend/list.tio_x"
}
