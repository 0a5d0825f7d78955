/*
 * Binds an Alipay account from a name, an account, a phone number, an SMS code and an uploaded QR
 * image. Tapping the QR view opens a single-image picker. onActivityResult uploads each picked
 * image, and a successful upload stores the returned URL in qrCodeUrl. The get-code button starts
 * a 30-second lockout timer and requests an SMS code. Submit checks the fields, then posts a bind
 * request carrying qrCodeUrl and closes the screen on success. The loading popup is shared by all
 * uploads.
 */
package com.lanrafen.chat.feature.home.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.request.base.Request
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq
import com.nortanex.httpclient.model.request.wallet.BindCardReq
import com.nortanex.httpclient.model.request.wallet.GetSmsReq
import app.call.net.BaseActivity
import app.call.net.BindAlipayBinding
import app.call.net.GlideEngine
import app.call.net.HttpCallback
import app.call.net.ImageLoader
import app.call.net.PhotoPicker
import app.call.net.XPopup

class BindAlipayActivity : BaseActivity() {
    private lateinit var binding: BindAlipayBinding
    /**
     * Created once in initData, started on each SMS request and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in onCreate before any listener exists, so an upload can always show and dismiss it.
     */
    private lateinit var loadingPopup: BasePopupView
    /**
     * Must equal the request code onActivityResult matches; otherwise picked images are ignored.
     */
    private val pickRequestCode: Int = 2003
    /**
     * Holds the URL returned by the upload, not the local file path. It keeps its initial value
     * until an upload succeeds; submitting is refused until then.
     */
    private var qrCodeUrl: String = ""


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindAlipayActivity::class.java))
        }
    }


    /**
     * binding must be inflated and set before initView, initData and bindClickListeners, since all
     * three use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindAlipayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLightStatusBar(false)

        loadingPopup = XPopup.PopupBuilder(this).asLoading()

        initView()
        initData()
        bindClickListeners()
    }

    fun bindClickListeners() {

        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            // Only the length is checked: "1380013800" (10 characters) is rejected, while any 11
            // characters pass.
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正规手机号码")
                return@setOnClickListener
            }
             // sendSmsCode starts the countdown before the request, so the button stays locked
             // even if the request fails.
             sendSmsCode(phone)
        }

        binding.ivQrcode.setOnClickListener {
            // Only one image can be picked; the result comes back through onActivityResult under
            // pickRequestCode.
            PhotoPicker.createAlbum(this,false, GlideEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                .setCount(1)
                .showEditMenu(false)
                .showCleanMenu(false)
                .start(pickRequestCode)
        }


        binding.btnSubmit.setOnClickListener {
            val userName = binding.etName.text.toString()
            val account = binding.etAccount.text.toString()
            val phone = binding.etPhone.text.toString()
            val smsCode = binding.etSmsCode.text.toString()

            // The checks run in order; the first that fails shows its toast and stops the submit.
            // The SMS code has no check here.
            if (userName.isBlank()) {
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener
            }
            if (account.isBlank()) {
                ToastUtils.showShort("请输入支付宝账号")
                return@setOnClickListener
            }
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正规手机号码")
                return@setOnClickListener
            }
            // qrCodeUrl is only set by a successful upload, so choosing an image without a
            // finished upload still stops here.
            if (qrCodeUrl.isBlank()) {
                ToastUtils.showShort("请上传二维码")
                return@setOnClickListener
            }
            submitBind(2, userName, account, phone, smsCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the views of a destroyed screen.
        countDownTimer?.cancel()
    }

    fun initData() {
        // Runs 30 seconds with a tick each second. A tick at 29,400 ms left shows "29秒后重试", and
        // the button stays disabled until onFinish.
        countDownTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}秒后重试"
                binding.tvGetCode.isClickable = false
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this@BindAlipayActivity, R.color.tv_b2))
            }

            // Restores the label, colour and clickability once the countdown ends.
            override fun onFinish() {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.setTextColor(ContextCompat.getColor(this@BindAlipayActivity, R.color.bg_bar))
            }
        }
    }

    fun uploadQrCode(filePath: String) {
        UploadingImageReq(filePath).setCancelTag(this).upload(object : HttpCallback<String?>() {
            override fun onTioSuccess(data: String?) {
                // A null result leaves qrCodeUrl as it was. On success the local file is shown,
                // not the returned URL.
                data?.let {
                    qrCodeUrl = it
                    ImageLoader.load(binding.ivQrcode, filePath)
                }
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }

            // onStart shows the popup and onFinish hides it, so the popup covers the whole
            // request.
            override fun onStart(request: Request<BaseResp<String?>, out Request<*, *>>?) {
                super.onStart(request)
                loadingPopup.show()
            }

            override fun onFinish() {
                super.onFinish()
                loadingPopup.dismiss()
            }
        })
    }

    fun sendSmsCode(phone: String) {
        countDownTimer?.start()
        GetSmsReq(phone, 12).setCancelTag(this).post(SmsCallback())
    }

    fun submitBind(paymentType: Int, accountName: String, accountNumber: String, phone: String, smsCode: String) {
        // qrCodeUrl is read when the request is built, so the most recent finished upload is the
        // one sent.
        BindCardReq(paymentType, accountName, accountNumber, null, phone, smsCode, qrCodeUrl).setCancelTag(this).post(object : HttpCallback<Any>() {
            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onTioSuccess(data: Any?) {
                // A successful bind closes this screen and returns to the one that opened it.
                finish()
            }
        })
    }

    fun initView() {
        binding.titleBar.tvTitle.text = "添加账户"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and qrCodeUrl stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                pickRequestCode -> if (data != null) {
                    val photos: ArrayList<Photo>? = data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                    if (photos != null) {
                        // Each picked photo is uploaded. With more than one, the upload that
                        // finishes last decides qrCodeUrl.
                        for (photo in photos) {
                            if (photo != null) {
                                uploadQrCode(photo.path)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it keeps no reference to the activity; it only shows the
     * server's message on success or error.
     */
    class SmsCallback : HttpCallback<String?>() {
        override fun onTioSuccess(data: String?) {
            ToastUtils.showShort(data)
        }

        override fun onTioError(msg: String?) {
            ToastUtils.showShort(msg)
        }
    }
}
