package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import com.nortanex.httpclient.model.response.UploadingVideoData
import java.io.File
import java.lang.reflect.Type

/**
 * Uploads one video file. Unlike the image upload, the reply is decoded into UploadingVideoData.
 */
class UploadingVideoReq(
    private val videoPath: String  //上传视频的地址
) : BaseReq<UploadingVideoData>() {

    override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<UploadingVideoData>>() {}.type
    }

    /**
     * videoPath must be a local file path, since it is wrapped in File and attached as "uploadFile".
     */
    override fun fileParams(): TioMap<String, File>? {
        return super.fileParams()
            .append("uploadFile", File(videoPath)) // 视频文件
    }

    override fun path(): String? = "/mytio/moments/media/uploadVideo"
}
