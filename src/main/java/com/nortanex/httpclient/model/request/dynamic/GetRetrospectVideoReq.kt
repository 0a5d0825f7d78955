/*
 * Describes a request for the video list path. It adds no parameters of its own and reads the
 * reply as a BaseResp list of GetRetrospectData.
 */
package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.GetRetrospectData
import java.lang.reflect.Type

/**
 * params() is not overridden, so the request carries only what BaseReq supplies.
 */
class GetRetrospectVideoReq : BaseReq<List<GetRetrospectData?>?>() {
    override fun path(): String? {
        return "/api/video/list"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<List<GetRetrospectData?>?>?>() {}.type
    }
}
