/*
 * startDownload ignores a null or empty URL, and any call made while a download is running;
 * otherwise it queues the request on the shared client. save writes the response on the network
 * thread. finish then posts to the main thread, clears call and reports either success with the
 * target path or failure. release cancels and clears call, so a finish posted after it finds null
 * and reports nothing.
 */
package app.call.net

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a video into the file VideoSourceHelper names for its URL (through a temporary file, so
 * a broken download leaves nothing behind) and tells the callback on the main thread. One download
 * at a time; release() cancels it.
 */
class VideoDownloader {
    private val main = Handler(Looper.getMainLooper())
    private var call: Call? = null

    fun startDownload(url: String?, callback: VideoPlayerCallback) {
        if (url.isNullOrEmpty() || call != null) return
        val target = VideoSourceHelper.fileOf(url)
        // A malformed URL makes the builder throw. That is reported as a failure at once, and call
        // stays null.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onDownloadFailed("下载失败")
            return
        }
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = finish { callback.onDownloadFailed("下载失败") }

                override fun onResponse(call: Call, response: Response) {
                    val saved = response.use { save(it, target) }
                    finish { if (saved) callback.onDownloadSuccess(target.path) else callback.onDownloadFailed("下载失败") }
                }
            })
        }
    }

    private fun save(response: Response, target: File): Boolean {
        // A response that is not successful saves nothing and is reported as a failure.
        if (!response.isSuccessful) return false
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        return try {
            part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            // Only a complete copy is renamed to the target, and the result of renameTo is the
            // success flag.
            part.renameTo(target)
        } catch (e: IOException) {
            part.delete()
            false
        }
    }

    private fun finish(report: () -> Unit) {
        main.post {
            // This null check means each download reports at most once, and a released download
            // reports nothing.
            if (call != null) {
                call = null
                report()
            }
        }
    }

    fun release() {
        call?.cancel()
        call = null
    }

    companion object {
        private val client = OkHttpClient()
    }
}
