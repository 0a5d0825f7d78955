/*
 * Runs identity verification: the user types a name and an ID number, taps one of two ID buttons
 * to take or pick a photo, and then submits. Each button tap sets certificateType and opens the
 * picker popup. The result comes back through onActivityResult, which uploads the photo and stores
 * the returned URL in the front or back field chosen by certificateType. Submission checks the
 * four inputs in order and posts them with the current user id, and it closes the screen on
 * success.
 */
package com.lanrafen.chat.feature.home.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.call.net.ActivityRealNameBinding
import app.call.net.BaseActivity
import app.call.net.GlideEngine
import app.call.net.HttpCallback
import app.call.net.ImageLoader
import app.call.net.PhotoPicker
import app.call.net.UserSession
import app.call.net.XPopup
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lanrafen.chat.widget.popup.RealNamePopup
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq
import com.nortanex.httpclient.model.request.wallet.RealNameReq

class RealNameActivity : BaseActivity() {
    private lateinit var binding: ActivityRealNameBinding
    /**
     * Holds "Z" or "F", depending on which ID button was tapped last, and defaults to "Z". It
     * decides which URL field the next upload fills.
     */
    private var certificateType: String = "Z"

    /**
     * This is read from UserSession on each access and returned as a string.
     */
    val uid: String
        get() = UserSession.getUserId().toString()

    /**
     * The request codes mark this screen's camera and album results when they come back.
     */
    private val takePhotoRequestCode = 0x1002
    private val pickImageRequestCode = 0x1001
    /**
     * A blank URL counts as not uploaded, and submission is refused until both sides are
     * non-blank.
     */
    private var idCardFrontUrl: String = ""
    private var idCardBackUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)

        initViews()
        bindClickListeners()
    }

    fun initViews() {
        binding.titleBar.titleText.text = "实名认证"
    }

    fun bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }

        binding.chineseIdButton.setOnClickListener {
            certificateType = "Z"
            showImagePicker()
        }

        binding.foreignIdButton.setOnClickListener {
            certificateType = "F"
            showImagePicker()
        }

        binding.submitButton.setOnClickListener {
            val name = binding.nameInput.text.toString()
            val idNumber = binding.idNumberInput.text.toString()

            // The checks run in this order and stop at the first failure, so only one toast shows.
            // For example, an empty name with no photos reports only the name. isBlank treats
            // whitespace-only text as empty, but the values are sent untrimmed.
            when {
                name.isBlank() -> {
                    ToastUtils.showShort("请输入您的姓名")
                    return@setOnClickListener
                }
                idNumber.isBlank() -> {
                    ToastUtils.showShort("请输入您的身份证号")
                    return@setOnClickListener
                }
                idCardFrontUrl.isBlank() -> {
                    ToastUtils.showShort("请上传您的身份证正面")
                    return@setOnClickListener
                }
                idCardBackUrl.isBlank() -> {
                    ToastUtils.showShort("请上传您的身份证反面")
                    return@setOnClickListener
                }
                else -> {
                    submitRealName(uid, name, idNumber, idCardFrontUrl, idCardBackUrl)
                }
            }
        }
    }

    fun submitRealName(uid: String, name: String, idNumber: String, frontImage: String, backImage: String) {
        // Success closes the screen, while an error toasts the server message and leaves every
        // input in place for another try.
        RealNameReq(uid, name, idNumber, frontImage, backImage)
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

    fun showImagePicker() {
        XPopup.PopupBuilder(this)
            .asCustom(RealNamePopup(this) { index ->
                when (index) {
                    // Index 1 opens the camera, and every other index falls to the album branch,
                    // which is limited to one image with no edit or clear menu.
                    1 -> { // 拍照
                        PhotoPicker.createCamera(this)
                            .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                            .start(takePhotoRequestCode)
                    }
                    else -> { // 从相册选择
                        PhotoPicker.createAlbum(this, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.your.package.fileprovider")
                            .setCount(1)
                            .showEditMenu(false)
                            .showCleanMenu(false)
                            .start(pickImageRequestCode)
                    }
                }
            })
            .show()
    }

    /**
     * The picked or taken photo is uploaded; its URL becomes the side ("Z" front, "F" back) that was
     * tapped, and the button shows the photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not OK, such as a cancelled picker, or one with another request code is
        // ignored, and both URLs stay unchanged.
        if (resultCode != RESULT_OK || (requestCode != pickImageRequestCode && requestCode != takePhotoRequestCode)) return
        // Only the first photo of the EasyPhotos result list is used, and a missing extra or an
        // empty list ends the handling here.
        val photo = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.firstOrNull() ?: return
        // front is fixed at this point, so tapping the other button while the upload is in flight
        // does not change which field this upload fills.
        val front = certificateType == "Z"
        UploadingImageReq(photo.path).setCancelTag(this).upload(object : HttpCallback<String>() {
            override fun onTioSuccess(data: String?) {
                // A null URL from the upload leaves both fields and both button images unchanged.
                data?.let {
                    if (front) idCardFrontUrl = it else idCardBackUrl = it
                    // The button shows the local file at photo.path, not the uploaded URL.
                    ImageLoader.load(if (front) binding.chineseIdButton else binding.foreignIdButton, photo.path)
                }
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }





    companion object {
        /**
         * Starts the screen with no extras, since uid comes from UserSession.
         */
        fun start(context: Context) {
            val intent = Intent(context, RealNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
