package app.call.net

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads images into views with Glide.
 */
object ImageLoader {

    /** A URL or a local file path. */
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** A user's avatar, drawn as a circle. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /** The first frame of a video (a URL or a local file path). */
    @JvmStatic
    fun loadVideoCover(view: ImageView, url: String?) {
        Glide.with(view).load(url).apply(RequestOptions.frameOf(0)).into(view)
    }
}
