/*
 * Bottom sheet with two media choices and a cancel button; each choice reports a string tag
 * through onCallback and then closes, while cancel closes without calling back.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.SelectImagePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

class ImageSelectPopup(context: Context, val onCallback: (type: String) -> Unit) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = SelectImagePopupBinding.bind(popupImplView)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.firstOption.setOnClickListener {
            // The first option reports "img" and the second "video"; callers must match these
            // exact strings.
            onCallback("img")
            dismiss()
        }
        binding.secondOption.setOnClickListener {
            onCallback("video")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_image
    }
}
