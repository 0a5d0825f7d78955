package app.call.net

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Builds the app's popups (the popup library's views); each as... method returns the popup, which
 * the caller shows.
 */
object XPopup {

    class PopupBuilder(private val context: Context) {
        private var dismissOnTouchOutside = true
        private var shadowBg: Boolean? = null
        private var atView: View? = null
        private var offsetY = 0

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        /** The library frees a dismissed popup's views when asked; these popups hold nothing to free. */
        fun isDestroyOnDismiss(destroy: Boolean) = this

        /** Whether the window behind the popup is dimmed. */
        fun hasShadowBg(shadow: Boolean) = apply { shadowBg = shadow }

        /** Shows the popup beside this view (an attached popup) instead of centred. */
        fun atView(view: View) = apply { atView = view }

        fun offsetY(px: Int) = apply { offsetY = px }

        fun <P : BasePopupView> asCustom(popup: P): P = popup.apply {
            setDismissOnTouchOutside(dismissOnTouchOutside)
            shadowBg?.let { setBackgroundColor(if (it) 0x80000000.toInt() else Color.TRANSPARENT) }
            atView?.let { attachTo(it, offsetY) }
        }

        @JvmOverloads
        fun asLoading(title: CharSequence? = null) = LoadingPopupView(context, title)

        fun asImageViewer(src: ImageView, url: Any, loader: XPopupImageLoader) =
            asCustom(ImageViewerPopupView(src.context, url, loader))

        fun asImageViewer(
            src: ImageView, position: Int, urls: List<Any>, listener: OnSrcViewUpdateListener, loader: XPopupImageLoader
        ) = asCustom(ImageViewerPopupView(src.context, urls, position, listener, loader))

        fun asConfirm(title: CharSequence, content: CharSequence, listener: OnConfirmListener) =
            asCustom(ConfirmPopupView(context, title, content, listener))
    }
}
