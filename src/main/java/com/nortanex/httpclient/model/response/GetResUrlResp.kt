/*
 * Holds thirteen read-only String values, kept in snake_case and all defaulting to an empty
 * string.
 */
package com.nortanex.httpclient.model.response

/**
 * im_heartbeat_timeout is a String too, so callers must parse it for numeric use.
 */
data class GetResUrlResp(
    val tioim_keywords: String = "",
    val keywords: String = "",
    val session_cookie_name: String = "",
    val tioim_title: String = "",
    val tioim_description: String = "",
    val description: String = "",
    val js_version: String = "",
    val title: String = "",
    val api_ctx: String = "",
    val res_server: String = "",
    val api_suf: String = "",
    val im_heartbeat_timeout: String = "",
    val sitename: String = ""
)
