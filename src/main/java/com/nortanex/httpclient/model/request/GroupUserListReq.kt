/*
 * Builds the request for one page of a group's members, narrowed by searchKey; the reply is read
 * as BaseResp<GroupUserListResp>, which carries lastPage and totalRow for paging.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.GroupUserListResp
import java.lang.reflect.Type

/**
 * 接口名：群成员（分页）
 * 接口入参： groupid String 是 群 id; pageNumber int 是 页码（从 1 起）; searchkey String 否 昵称包含的文字
 */
class GroupUserListReq(private val groupId: String?, private val pageNumber: Int, private val searchKey: String) : BaseReq<GroupUserListResp?>() {
    override fun bodyType(): Type? = object : TypeToken<BaseResp<GroupUserListResp?>?>() {}.type

    override fun url(): String? = "/mytio/group/userlist.tio_x"

    /**
     * Appends to super.params(); pageNumber goes as decimal text, so 3 becomes "3".
     */
    override fun params(): TioMap<String, String>? = super.params()
        .append("groupid", groupId)
        .append("pageNumber", pageNumber.toString())
        .append("searchkey", searchKey)
}
