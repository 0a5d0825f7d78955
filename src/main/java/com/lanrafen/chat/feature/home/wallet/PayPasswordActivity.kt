/*
 * Collects a six-character pay password twice and, when both entries match, posts it together with
 * the phone passed in the intent. The text watcher drives everything: it acts only when the field
 * holds exactly six characters. At that point it either stores the text and clears the field,
 * compares it with the stored entry, or sends the request.
 */
package com.lanrafen.chat.feature.home.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.call.net.ActivityPayPasswordBinding
import app.call.net.BaseActivity
import com.nortanex.httpclient.model.request.SetPayPwdReq

class PayPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityPayPasswordBinding
    /**
     * An empty value means no first entry has been made yet. After a mismatch it is kept, so the
     * next six characters are compared with the same first entry rather than starting over.
     */
    private var firstPassword: String = ""


    /**
     * This is read from the intent on every access, and a missing extra yields an empty string.
     */
    private val phone: String
        get() = intent.getStringExtra("phone") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    if (editable.toString().length == 6) {
                        if (firstPassword == "") {
                            firstPassword = editable.toString()
                            // Clearing the field re-enters afterTextChanged with length 0, which
                            // the length check ignores.
                            binding.passwordInput.setText("")
                            binding.hintText.text = "请再次确认密码"
                        } else {
                            if (editable.toString() == firstPassword) {
                                SetPayPwdReq(editable.toString(), phone)
                                    .setCancelTag(this@PayPasswordActivity)
                                    .post(PasswordConfirmCallback(editable, this@PayPasswordActivity))
                            } else {
                                binding.hintText.text = "密码不一致，请重新输入"
                                binding.passwordInput.setText("")
                            }
                        }
                    }
                }
            }
        })
    }

}
