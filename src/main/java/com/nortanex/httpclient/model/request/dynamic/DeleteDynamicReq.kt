/*
 * Describes a call to the moments delete path. It adds two string parameters, the moment id and
 * the acting user's uid, and expects String data in a BaseResp.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class DeleteDynamicReq(private val momentId: String, private val uid: String) : BaseReq<String?>() {
    /**
     * momentId is appended before uid. Both values are already strings, so nothing is converted
     * here.
     */
    override fun params(): TioMap<String, String>? {
        return super.params()
            .append("momentId", momentId)
            .append("uid", uid)
    }

    override fun path(): String? {
        return "/mytio/api/moments/delete"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String?>>() {}.type
    }
}
