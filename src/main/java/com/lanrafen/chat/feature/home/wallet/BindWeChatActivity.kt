/*
 * Collects WeChat account details plus a QR-code image and posts them as a bind request, closing
 * the screen on success. Tapping the QR image opens a single-photo album picker. onActivityResult
 * hands the chosen file to uploadQrCode, which shows a loading popup, stores the returned URL in
 * qrCodeUrl and displays the local file. Submitting validates the fields in order, requiring that
 * URL last, and bindWeChat sends the request with paymentType 3. Unlike the bank-card screen, the
 * code button only checks the phone length and sends nothing.
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.request.base.Request
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq
import com.nortanex.httpclient.model.request.wallet.BindCardReq
import app.call.net.PhotoPicker
import app.call.net.XPopup
import platform.app.core.common.base.support.util.net.ActivityBindWeChatBinding
import app.call.net.BaseActivity
import app.call.net.GlideEngine
import app.call.net.HttpCallback
import app.call.net.ImageLoader

class BindWeChatActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindWeChatActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBindWeChatBinding
    /**
     * Created in onCreate before the listeners are wired, so every upload callback finds it
     * initialised.
     */
    private lateinit var loadingPopup: BasePopupView
    /**
     * Passed to the picker's start call and matched in onActivityResult, so both places must keep
     * the same value.
     */
    private val imagePickRequestCode = 2002

    /**
     * Stays empty until an upload succeeds. Submitting is refused while it is empty, and
     * bindWeChat reads it at call time.
     */
    private var qrCodeUrl = ""

    private fun bindWeChat(
        paymentType: Int,
        accountName: String,
        accountNumber: String,
        phone: String,
        smsCode: String
    ) {
        // Success finishes the activity. Failure toasts the server's message and keeps the form,
        // including the uploaded URL, for a retry.
        BindCardReq(
            paymentType = paymentType,
            accountName = accountName,
            accountNumber = accountNumber,
            phone = phone,
            smsCode = smsCode,
            qrcode = qrCodeUrl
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

    fun initView() {
        // title
        binding.titleBar.tvTitle.text = "添加账户"
    }

    private fun bindClickListeners() {
        binding.titleBar.ivBack.setOnClickListener { finish() }

        // 只校验手机号，不发送验证码
        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正规手机号码")
            }
        }

        binding.ivQrcode.setOnClickListener {
            // setCount(1) limits the pick to one photo. The authority is the package name plus
            // ".fileprovider", which must match a declared FileProvider authority.
            PhotoPicker.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                .setCount(1)
                .showEditMenu(false)
                .showCleanMenu(false)
                .start(imagePickRequestCode)
        }

        binding.btnSubmit.setOnClickListener {
            val name = binding.etName.text.toString()
            val account = binding.etAccountNumber.text.toString()
            val phone = binding.etPhone.text.toString()
            val code = binding.etSmsCode.text.toString()
            // Only the first failing check is toasted. The QR URL is tested last, and the SMS code
            // is not checked at all.
            when {
                name.isBlank() -> {
                    ToastUtils.showShort("请输入姓名")
                }

                account.isBlank() -> {
                    ToastUtils.showShort("请输入微信账号")
                }

                phone.length != 11 -> {
                    ToastUtils.showShort("请输入正规手机号码")
                }

                qrCodeUrl.isBlank() -> {
                    ToastUtils.showShort("请上传二维码")
                }

                else -> {
                    bindWeChat(
                        paymentType = 3,
                        accountName = name,
                        accountNumber = account,
                        phone,
                        smsCode = code
                    )
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled picks and null data are ignored. The result list is read
        // under the picker's result key, and each non-null photo gets its own upload.
        if (resultCode == RESULT_OK && requestCode == imagePickRequestCode && data != null) {
            data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                ?.forEach {
                    it?.let { photo ->
                        uploadQrCode(photo.path)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindWeChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)

        loadingPopup = XPopup.PopupBuilder(this).asLoading()

        initView()
        bindClickListeners()
    }

    /**
     * The loading popup opens in onStart and closes in onFinish. A repeat upload overwrites
     * qrCodeUrl with the newest URL.
     */
    private fun uploadQrCode(filePath: String) {
        UploadingImageReq(filePath)
            .setCancelTag(this)
            .upload(object : HttpCallback<String>() {
                override fun onTioSuccess(data: String?) {
                    // Null data leaves qrCodeUrl and the image as they were, so submitting stays
                    // blocked. Otherwise the URL is stored, and the picked local file, not the
                    // returned URL, is displayed.
                    data?.let {
                        qrCodeUrl = it
                        ImageLoader.load(
                            binding.ivQrcode, filePath
                        )
                    }
                }

                override fun onStart(request: Request<BaseResp<String>, out Request<*, *>>?) {
                    super.onStart(request)
                    loadingPopup.show()
                }

                override fun onFinish() {
                    super.onFinish()
                    loadingPopup.dismiss()
                }

                override fun onTioError(msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }
}
