/*
 * Bottom sheet reusing the image-select layout and binding, relabeling its two options and
 * reporting the choice as an integer through callback; cancel closes without calling back.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.SelectImagePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

class RealNamePopup(context: Context, private val callback: (type: Int) -> Unit) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = SelectImagePopupBinding.bind(popupImplView)
        // The labels set here replace the layout's texts; the first option sends 1 and the second
        // 2.
        binding.firstOption.text = "拍照"
        binding.secondOption.text = "相册"
        binding.firstOption.setOnClickListener {
            callback(1)
            dismiss()
        }
        binding.secondOption.setOnClickListener {
            callback(2)
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_image
    }
}
