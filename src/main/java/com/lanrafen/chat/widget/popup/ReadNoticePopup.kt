/*
 * Centered dialog showing the content text with a close button, reporting its dismissal through
 * dismissCallback.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.ReadNoticePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.CenterPopupView

class ReadNoticePopup(context: Context, private val content: String, private val dismissCallback: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = ReadNoticePopupBinding.bind(popupImplView)
        binding.contentText.text = content
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_read_notice
    }

    /**
     * Because the callback sits in onDismiss rather than in the close button's listener, it fires
     * on every dismissal, whichever way it was triggered.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissCallback()
    }

}
