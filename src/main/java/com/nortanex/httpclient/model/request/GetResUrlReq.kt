/*
 * Describes a request that adds no parameters of its own, targets a fixed config path, and reads
 * its reply as a BaseResp wrapping GetResUrlResp.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.GetResUrlResp
import java.lang.reflect.Type

class GetResUrlReq : BaseReq<GetResUrlResp>() {
    override fun path(): String? {
        return "/mytio/config/viewmodel.tio_x"
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, which erasure would otherwise
     * drop.
     */
    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<GetResUrlResp>>() {}.type
    }
}
