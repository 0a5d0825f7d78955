package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.ExploreResp
import java.lang.reflect.Type

/**
 * The Discover tab's explore entries (title and page URL). Sends only the BaseReq parameters.
 */
class ExploreReq : BaseReq<ExploreResp>() {
    override fun path(): String? {
        return "/api/explore/list"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<ExploreResp>>() {}.type
    }
}
