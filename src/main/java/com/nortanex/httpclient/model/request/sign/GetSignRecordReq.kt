/*
 * Builds a paged request for a user's check-in records: uid, page and size become string
 * parameters, and the reply is a BaseResp holding a list of GetSignRecordData.
 */
package com.nortanex.httpclient.model.request.sign

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GetSignRecordData
import java.lang.reflect.Type

class GetSignRecordReq(
    private val uid: String,    //用户id
    private val page: Int,      //页数
    private val size: Int       //每页记录数
) : BaseReq<List<GetSignRecordData>>() {

    override fun bodyType(): Type {
        // Capturing the type in an anonymous TypeToken subclass keeps the element type
        // GetSignRecordData, which erasure would otherwise drop.
        return object : TypeToken<BaseResp<List<GetSignRecordData>>>() {}.type
    }

    override fun params(): TioMap<String, String> {
        return super.params()
            .append("uid", uid)  //用户id
            .append("page", page.toString()) //页数
            .append("size", size.toString()) //记录数
    }

    override fun path(): String = "/api/checkin/records"
}
