/*
 * Bottom sheet listing visibility choices; each option reports a code and a display title through
 * onCallback and closes, and cancel closes without calling back.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.PublishRangePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

class PublishRangePopup(context: Context, val onCallback: (type: String, title: String) -> Unit) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = PublishRangePopupBinding.bind(popupImplView)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.friendsVisibleOption.setOnClickListener {
            // Each option sends a fixed code with its label: "2" with 好友可见 here, "3" with 仅自己可见
            // below.
            onCallback("2", "好友可见")
            dismiss()
        }
        binding.selfVisibleOption.setOnClickListener {
            onCallback("3", "仅自己可见")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_publish_range
    }
}
