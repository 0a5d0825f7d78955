/*
 * Describes a paged timeline request for a user. It sends uid, page and size, and declares the
 * reply as a BaseResp list of GetFriendDynamicAllData.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetFriendDynamicAllData
import java.lang.reflect.Type

class GetFriendDynamicAllReq(private val uid: String, private val page: Int, private val size: Int) : BaseReq<List<GetFriendDynamicAllData?>?>() {
    /**
     * This token omits the "?" marks in the class's type argument, but both forms reflect to the
     * same Java Type.
     */
    override fun bodyType(): Type {
        return object : TypeToken<BaseResp<List<GetFriendDynamicAllData>>>() {}.type
    }

    /**
     * page and size go out as decimal strings; for example, page 1 and size 10 become "1" and
     * "10".
     */
    override fun params(): TioMap<String, String> {
        return super.params()
            .append("uid", uid)
            .append("page", page.toString())
            .append("size", size.toString())
    }

    override fun path(): String {
        return "/api/moments/timeline"
    }
}
