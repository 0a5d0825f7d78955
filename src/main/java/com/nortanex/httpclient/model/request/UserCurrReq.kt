/*
 * Builds the parameterless request for the current account; Gson reads BaseResp<UserCurrResp>,
 * whose paypwdflag tells whether a pay password is set.
 */
package com.nortanex.httpclient.model.request

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.response.UserCurrResp
import java.lang.reflect.Type

/**
 * The signed-in user's own account details.
 */
class UserCurrReq : BaseReq<UserCurrResp?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<UserCurrResp?>?>() {}.type

    override fun url(): String? = "/mytio/user/curr.tio_x"
}
