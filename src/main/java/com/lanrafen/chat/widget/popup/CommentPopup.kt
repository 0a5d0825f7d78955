/*
 * Bottom sheet with a text field whose send button hands the typed comment to sendCallback and
 * closes, unless the text is blank.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.CommentPopupBinding
import com.blankj.utilcode.util.ToastUtils
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

class CommentPopup(context: Context, val sendCallback: (String) -> Unit) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = CommentPopupBinding.bind(popupImplView)
        binding.sendButton.setOnClickListener {
            val commentStr = binding.commentInput.text.toString()
            // Whitespace-only input counts as blank: a toast shows and the sheet stays open;
            // otherwise the untrimmed text is passed on.
            if (commentStr.isBlank()) {
                ToastUtils.showShort("内容不能为空")
                return@setOnClickListener
            }
            sendCallback(commentStr)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment
    }
}
