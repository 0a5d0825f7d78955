package app.call.net

import android.app.Activity
import android.content.Intent
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.ui.AlbumActivity
import com.huantansheng.easyphotos.ui.CameraActivity

/**
 * Opens the photo picker's album or camera for a result: the picked Photo objects come back to the
 * activity's onActivityResult under "keyOfEasyPhotosResult".
 */
object PhotoPicker {

    @JvmStatic
    fun createAlbum(activity: Activity, isShowCamera: Boolean, engine: ImageEngine): Builder {
        AlbumActivity.imageEngine = engine
        return Builder(activity, Intent(activity, AlbumActivity::class.java))
    }

    @JvmStatic
    fun createCamera(activity: Activity) = Builder(activity, Intent(activity, CameraActivity::class.java))

    class Builder(private val activity: Activity, private val intent: Intent) {

        fun setFileProviderAuthority(authority: String) = apply { intent.putExtra(CameraActivity.EXTRA_AUTHORITY, authority) }

        fun setCount(count: Int) = apply { intent.putExtra(AlbumActivity.EXTRA_COUNT, count) }

        /** Videos instead of images when true. */
        fun setVideoEnabled(enabled: Boolean) = apply { intent.putExtra(AlbumActivity.EXTRA_VIDEO, enabled) }

        /** The album does not tell GIFs apart from other images. */
        fun setGifEnabled(enabled: Boolean) = this

        /** "video": the album lists videos. */
        fun setFileType(type: String) = setVideoEnabled(type == "video")

        /** The album has no edit menu. */
        fun showEditMenu(show: Boolean) = this

        /** The album has no clean menu. */
        fun showCleanMenu(show: Boolean) = this

        fun start(requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
