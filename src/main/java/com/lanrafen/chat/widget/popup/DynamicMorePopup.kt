/*
 * Configures the bubble's color, corner radius and shadow in onCreate, then wires its single
 * button to the caller's onRemove callback.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import android.graphics.Color
import app.call.net.DisplayUtils
import app.call.net.DynamicMorePopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView

/**
 * Bubble attached beside an anchor view with a single remove action. onRemove runs before the
 * bubble is dismissed.
 */
class DynamicMorePopup(context: Context, val onRemove: () -> Unit) :
    BubbleHorizontalAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DynamicMorePopupBinding.bind(popupImplView)
        setBubbleBgColor(Color.parseColor("#4D5063"))
        setBubbleRadius(
            DisplayUtils.dp2px(
                context,
                3.0f
            )
        )
        setBubbleShadowColor(Color.BLACK)
        // Resource id 0 removes the layout's own background, leaving the bubble color and radius
        // set above as the visible backdrop.
        popupImplView.setBackgroundResource(0)

        binding.removeButton.setOnClickListener {
            onRemove()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dynamic_more
    }
}
