/*
 * Describes a request for one moment's detail seen by a given user. The class takes the moment id
 * and uid, adds them to the base parameters, and reads the reply as BaseResp of
 * GetGetFriendDynamicDetailsData.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetGetFriendDynamicDetailsData
import java.lang.reflect.Type

class GetFriendDynamicDetailsReq(private val momentId: String, private val uid: String) :
    BaseReq<GetGetFriendDynamicDetailsData?>() {
    /**
     * The constructor's uid is sent under the key "queryUid", not "uid" as in the other moment
     * requests. It is appended before momentId.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("queryUid", uid)
            .append("momentId", momentId)
    }

    override fun path(): String? {
        return "/api/moments/detail"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<GetGetFriendDynamicDetailsData?>?>() {}.type
    }
}
