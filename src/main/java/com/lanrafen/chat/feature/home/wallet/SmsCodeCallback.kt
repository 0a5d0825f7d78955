/*
 * Toasts the server's reply to an SMS code request: the data string on success, or the error
 * message on failure.
 */
package com.lanrafen.chat.feature.home.wallet

import com.blankj.utilcode.util.ToastUtils
import app.call.net.HttpCallback

class SmsCodeCallback : HttpCallback<String>() {
    override fun onTioSuccess(data: String?) {
        ToastUtils.showShort(data)
    }

    override fun onTioError(msg: String?) {
        ToastUtils.showShort(msg)
    }
}
