package com.nortanex.httpclient.model.request.dynamic

import com.google.gson.reflect.TypeToken
import com.nortanex.httpclient.model.BaseReq
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.TioMap
import java.io.File
import java.lang.reflect.Type

/**
 * Uploads one image, and the server's reply is read as a plain string.
 */
class UploadingImageReq(
    // 上传的图片地址
        private val imagePath: String
) : BaseReq<String>() {
   override fun bodyType(): Type? {
        return object : TypeToken<BaseResp<String>>() {}.type
    }

    /**
     * imagePath is a local file path, and the file is attached under the "uploadFile" key.
     */
    override fun fileParams(): TioMap<String, File>? {
        return super.fileParams()
            .append("uploadFile", File(imagePath))  // 图片文件
    }

    override fun path(): String? = "/mytio/moments/media/uploadImg"
}
