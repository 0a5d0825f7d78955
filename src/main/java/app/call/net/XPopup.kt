package app.call.net

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.ImageViewerPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Builds the app's popups (the popup library's views); each as... method returns the popup, which
 * the caller shows.
 */
object XPopup {

    class PopupBuilder(private val context: Context) {
        private var dismissOnTouchOutside = true

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun <P : BasePopupView> asCustom(popup: P): P = popup.apply { setDismissOnTouchOutside(dismissOnTouchOutside) }

        @JvmOverloads
        fun asLoading(title: CharSequence? = null) = LoadingPopupView(context, title)

        fun asImageViewer(src: ImageView, url: Any, loader: XPopupImageLoader) =
            asCustom(ImageViewerPopupView(src.context, url, loader))

        fun asConfirm(title: CharSequence, content: CharSequence, listener: OnConfirmListener) =
            asCustom(ConfirmPopupView(context, title, content, listener))
    }
}
