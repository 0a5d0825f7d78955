package app.call.net

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * The image viewer's loader: shows the image with Glide and gets its file from Glide's cache.
 */
class PreviewImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? =
        Glide.with(context).downloadOnly().load(uri).submit().get()
}
