/*
 * Builds the group-list request: unlike the other requests here, it gives its endpoint through
 * path() instead of url(), sends no parameters, and has the reply read as a non-null
 * BaseResp<List<GroupListData>>.
 */
package com.nortanex.httpclient.model.request.group

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.GroupListData
import java.lang.reflect.Type

/**
 * The groups the signed-in user (the session's) belongs to.
 */
class GetGroupListReq : BaseReq<List<GroupListData>>() {
    override fun path(): String? {
        return "/mytio/api/group/list"
    }

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<List<GroupListData>>>() {}.type
    }
}
