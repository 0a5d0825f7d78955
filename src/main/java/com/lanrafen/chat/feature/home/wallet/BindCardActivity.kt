/*
 * Collects bank-card details, requests an SMS code and posts a bind request, closing the screen
 * once the server accepts it. onCreate inflates the binding, sets the title, builds a 30-second
 * countdown and then wires the buttons, so the views and the timer exist before any tap. The code
 * button starts the countdown and sends the SMS request. Submitting validates the fields in order
 * and posts only when all of them pass. onDestroy cancels the timer.
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.request.wallet.BindCardReq
import com.nortanex.httpclient.model.request.wallet.GetSmsReq
import platform.app.core.common.base.support.util.net.ActivityBindCardBinding
import app.call.net.BaseActivity
import app.call.net.HttpCallback

class BindCardActivity : BaseActivity() {
    private lateinit var binding: ActivityBindCardBinding
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindCardActivity::class.java))
        }
    }

    private fun bindCard(
        paymentType: Int,
        accountName: String,
        accountNumber: String,
        bankName: String,
        phone: String,
        smsCode: String
    ) {
        // Sends the fields as typed. Success finishes the activity, while failure toasts the
        // server's message and leaves the form open for another try.
        BindCardReq(
            paymentType = paymentType,
            accountName = accountName,
            accountNumber = accountNumber,
            phone = phone,
            bankName = bankName,
            smsCode = smsCode
        )
            .setCancelTag(this)
            .post(object : HttpCallback<Any>() {
                override fun onTioError(msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onTioSuccess(data: Any?) {
                    finish()
                }
            })
    }

    /**
     * The countdown starts before the request is posted, so the button locks at once whatever the
     * outcome. The reply only produces a toast through SmsCodeCallback.
     */
    private fun sendSmsCode(phone: String) {
        // 发送验证码
        countDownTimer?.start()
        GetSmsReq(phone, 12)
            .setCancelTag(this)
            .post(SmsCodeCallback())
    }

    fun initView() {
        binding.titleBar.tvTitle.text = "添加账户"
    }

    fun initData() {
        // The timer is built here but is only started from sendSmsCode.
        countDownTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left; for example, 29400 ms gives 29.
                // Disabling the button on every tick keeps it untappable until onFinish.
                binding.tvGetCode.text = "${millisUntilFinished / 1000}秒后重试"
                binding.tvGetCode.isClickable = false
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(this@BindCardActivity, R.color.tv_b2)
                )
            }

            override fun onFinish() {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(this@BindCardActivity, R.color.bg_bar)
                )
            }
        }

    }

    private fun bindClickListeners() {
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            // Only the length is tested, so any 11 characters pass. Anything else stops here
            // before the timer or the request starts.
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正规手机号码")
                return@setOnClickListener
            }
            sendSmsCode(phone)
        }

        binding.btnSubmit.setOnClickListener {
            val name = binding.etName.text.toString()
            val account = binding.etAccountNumber.text.toString()
            val bank = binding.etBankName.text.toString()
            val phone = binding.etPhone.text.toString()
            val code = binding.etSmsCode.text.toString()

            // Checks run top to bottom, and only the first failure is toasted. The SMS code is not
            // checked and goes out as entered.
            when {
                name.isBlank() -> {
                    ToastUtils.showShort("请输入姓名")
                }

                account.isBlank() -> {
                    ToastUtils.showShort("请输入银行卡号")
                }

                bank.isBlank() -> {
                    ToastUtils.showShort("请输入银行名称")
                }

                phone.length != 11 -> {
                    ToastUtils.showShort("请输入正规手机号码")
                }

                else -> {
                    bindCard(
                        paymentType = 1,
                        accountName = name,
                        accountNumber = account,
                        bankName = bank,
                        phone = phone,
                        smsCode = code
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)

        initView()
        initData()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would still write to the views of this destroyed activity.
        // Nulling the field turns later null-checked calls on it into no-ops.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

}
