/*
 * Wraps a required, reassignable, mutable list of check-in records with no default.
 */
package com.nortanex.httpclient.model.response

data class GetSignRecordResp(
    var data: MutableList<GetSignRecordData>
)
