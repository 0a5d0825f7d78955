package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.SelectImagePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Reuses the image-select layout with relabelled options. callback gets 1 for the first option and
 * 2 for the second; cancel sends nothing.
 */
class RealNamePopup(context: Context, private val callback: (type: Int) -> Unit) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val uc = SelectImagePopupBinding.bind(popupImplView)
        uc.firstOption.text = "拍照"
        uc.secondOption.text = "相册"
        uc.firstOption.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        uc.secondOption.setOnClickListener {
            callback.invoke(2)
            dismiss()
        }

        uc.cancelButton.setOnClickListener {
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_image
    }
}
