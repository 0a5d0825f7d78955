package app.call.net

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import java.io.File

/**
 * Where a video's download lives (one file per URL, in the app's files) and the data sources the
 * player reads a video from: the downloaded file, or the network.
 */
object VideoSourceHelper {

    /** The file VideoDownloader saves the video of this URL to. */
    fun fileOf(url: String): File {
        val name = Uri.parse(url).lastPathSegment ?: "video"
        return File(File(Utils.getApp().filesDir, "videos"), Integer.toHexString(url.hashCode()) + "_" + name)
    }

    fun isDownloaded(url: String?): Boolean = url != null && fileOf(url).isFile

    fun getLocalPath(url: String?): String? = url?.let(::fileOf)?.takeIf { it.isFile }?.path

    fun createFileFactory(context: Context): DataSource.Factory = FileDataSource.Factory()

    fun createNetworkFactory(context: Context): DataSource.Factory =
        DefaultDataSourceFactory(context, DefaultHttpDataSource.Factory())
}
