/*
 * Pairs a cover URL with a video URL, both non-null and mutable.
 */
package com.nortanex.httpclient.model.response

data class UploadingVideoData(
    var coverUrl: String,
    var videoUrl: String
)
