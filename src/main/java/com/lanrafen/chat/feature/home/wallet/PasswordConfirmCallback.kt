/*
 * Handles the pay-password response: an error is toasted, and success posts the entered text on
 * the "pay_password" bus channel and then closes the activity, reading the Editable only when the
 * response arrives.
 */
package com.lanrafen.chat.feature.home.wallet

import android.text.Editable
import app.call.net.HttpCallback
import app.call.net.LiveDataBus
import com.blankj.utilcode.util.ToastUtils

class PasswordConfirmCallback(private val editable: Editable, private val activity: PayPasswordActivity) :
    HttpCallback<Any?>() {
    override fun onTioError(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onTioSuccess(data: Any?) {
        LiveDataBus.get<String>("pay_password").post(editable.toString())
        activity.finish()
    }
}
