package com.nortanex.httpclient.model.response

/**
 * The explore entries: the reply is a JSON array of {name, url}.
 */
class ExploreResp : ArrayList<ExploreResp.Data>() {
    data class Data(val name: String = "", val url: String = "")
}
