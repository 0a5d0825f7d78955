/*
 * Submits real-name verification data: user id, name, card number and the front and back identity
 * card values, each sent as a string parameter after the base ones; the payload stays untyped as
 * Any?.
 */
package com.nortanex.httpclient.model.request.wallet

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.lang.reflect.Type

class RealNameReq(
    private val uid: String,
    private val name: String,
    private val cardno: String,
    private val idcardFront: String,
    private val idcardBack: String
) : BaseReq<Any?>() {

    override fun bodyType(): Type? = object : TypeToken<BaseResp<Any?>?>() {}.type

    /**
     * This path sits under /api, not under /mytio like the other requests here.
     */
    override fun url(): String? = "/api/realname/submit"

    override fun params(): TioMap<String, String>? = super.params()
        .append("uid", uid)
        .append("name", name)
        .append("cardno", cardno)
        .append("idcardFront", idcardFront)
        .append("idcardBack", idcardBack)
}
