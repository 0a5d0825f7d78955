/*
 * Bottom sheet that submits its password field through payPasswordCallBack and closes once the
 * text reaches six characters; only afterTextChanged does any work.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.call.net.PayPasswordPopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView

class PayPasswordPopup(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = PayPasswordPopupBinding.bind(popupImplView)
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Submit as soon as all six digits have been entered
                    if (s.toString().length == 6) {
                        payPasswordCallBack(s.toString())
                        dismiss()
                    }
                }
            }

        })
    }

    /**
     * Callers must assign this after construction and before six characters are typed; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var payPasswordCallBack: (password: String) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_password
    }
}
