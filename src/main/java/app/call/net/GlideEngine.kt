/*
 * Hands the photo picker one shared loader that puts each picked image's URI into the given view
 * through Glide, tied to the caller's context.
 */
package app.call.net

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The photo picker's image engine: draws its thumbnails with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        private val instance = GlideEngine()

        /**
         * Lets Java callers write GlideEngine.getInstance(); every call returns the same object.
         */
        @JvmStatic
        fun getInstance(): GlideEngine = instance
    }
}
