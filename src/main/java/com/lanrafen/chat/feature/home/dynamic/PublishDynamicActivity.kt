/*
 * Lets the user compose a post with text and either up to nine images or one video, upload each
 * picked file, and then submit the post. The adapter's add action sets the media type and limit,
 * then opens an EasyPhotos album. onActivityResult sends each chosen Photo to its own upload
 * request. Each successful upload appends the returned server path and the Photo to two parallel
 * lists, which the grid displays. publishDynamic later joins those paths with the text, visibility
 * and switch states into one publish request.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.call.net.ActivityPublishDynamicBinding
import app.call.net.BaseActivity
import app.call.net.GlideEngine
import app.call.net.GridSpacingItemDecoration
import app.call.net.HttpCallback
import app.call.net.LiveDataBus
import app.call.net.PhotoPicker
import app.call.net.PublishImageAdapter
import app.call.net.UserSession
import app.call.net.XPopup
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.request.base.Request
import com.linlitong.imapp.R
import com.lanrafen.chat.util.MyLocationManager
import com.lanrafen.chat.widget.popup.ImageSelectPopup
import com.lanrafen.chat.widget.popup.PublishRangePopup
import com.nortanex.httpclient.model.BaseResp
import com.nortanex.httpclient.model.request.dynamic.PublishDynamicReq
import com.nortanex.httpclient.model.request.dynamic.UploadingImageReq
import com.nortanex.httpclient.model.request.dynamic.UploadingVideoReq
import com.nortanex.httpclient.model.response.UploadingVideoData

class PublishDynamicActivity : BaseActivity() {
    companion object {
        /**
         * Shared by every instance through the companion. The add action sets it to 9 for images
         * or 1 for video before the album opens, and both pickers subtract the current selection
         * size from it.
         */
        var maxPhotoCount = 9

        @JvmStatic
        fun start(context: Context, joinType: String) {
            val intent = Intent(context, PublishDynamicActivity::class.java)
            intent.putExtra("join_type", joinType)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPublishDynamicBinding
    private lateinit var adapter: PublishImageAdapter
    private lateinit var loadingPopup: BasePopupView
    private var uploadsRunning = 0

    private val photoRequestCode = 2000
    private val videoRequestCode = 2001

    /**
     * Kept index-aligned with selectedPaths. Both lists grow together only inside an upload
     * success callback and shrink at the same index in deleteAction, so the thumbnail at position
     * i belongs to the path sent at position i.
     */
    private val selectedPhotos: MutableList<Photo> = arrayListOf()
    private val selectedPaths: MutableList<String> = arrayListOf()

    /**
     * Media kind sent with the post: 2 after choosing images, 3 after choosing video, and set to 1
     * at publish time when no upload has succeeded.
     */
    private var mediaType: String = "1"
    /**
     * Replaced by the value picked in PublishRangePopup, and the on-screen label is updated from
     * the popup's title at the same time.
     */
    private var visibility: String = "2"
    private val locationManager by lazy { MyLocationManager.obtain(this) }
    private var location: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPublishDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must exist before initViews, which attaches it to the grid. Its callbacks
        // close over this activity's lists, so a delete removes the same index from both lists
        // before redrawing.
        adapter = PublishImageAdapter(this, selectedPhotos,
            addAction = {
                // Once images are picked, the add cell only adds images: a post holds images or
                // one video, never both.
                if (selectedPhotos.isNotEmpty()) pickImages() else XPopup.PopupBuilder(this@PublishDynamicActivity)
                    .asCustom(ImageSelectPopup(this@PublishDynamicActivity) { checkedId ->
                        if (checkedId == "img") {
                            maxPhotoCount = 9
                            mediaType = "2"
                            pickImages()
                        } else {
                            maxPhotoCount = 1
                            mediaType = "3"
                            pickVideo()
                        }

                    })
                    .show()
            },
            deleteAction = { index ->
                selectedPaths.removeAt(index)
                selectedPhotos.removeAt(index)
                adapter.notifyDataSetChanged()
            })

        // Views are set up before the click handlers are attached, so every listener targets a
        // grid that already has its adapter.
        initViews()
        initData()
        initClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.stop()
    }

    private fun getJoinType(): String {
        return intent.getStringExtra("join_type") ?: ""
    }

    private fun initClicks() {
        binding.backButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.publishButton.setOnClickListener {
            onPublishClick(it)
        }

        binding.visibilityText.setOnClickListener {
            onVisibilityClick(it)
        }
        binding.emptyView.setOnClickListener {
            onEmptyClick(it)
        }
    }

    private fun initData() {
    }

    private fun initViews() {
        // Built once and reused by every upload callback, so several image uploads running
        // together share this single popup.
        loadingPopup = XPopup.PopupBuilder(this).asLoading("上传中。。。")

        // Three columns; the decoration adds the dp_3 gap between cells and must use the same span
        // count as the layout manager.
        val layoutManager = GridLayoutManager(this, 3)
        val space = resources.getDimensionPixelSize(R.dimen.dp_3)
        binding.photoList.addItemDecoration(GridSpacingItemDecoration(3, space))
        binding.photoList.layoutManager = layoutManager
        binding.photoList.adapter = adapter
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onPublishClick(view: View) {
        publishDynamic()
    }

    private fun onVisibilityClick(view: View) {
        val popup = PublishRangePopup(this@PublishDynamicActivity) { value, title ->
            visibility = value
            binding.visibilityText.text = title
        }
        // Touching outside does not close this popup, so the range changes only through the
        // popup's own callback.
        XPopup.PopupBuilder(this@PublishDynamicActivity)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    private fun onEmptyClick(view: View) {
    }

    private fun publishDynamic() {
        val content = binding.contentInput.text.toString()

        // With nothing uploaded the post goes out as text only, whatever media type the last
        // picker set.
        if (selectedPaths.isEmpty()) {
            mediaType = "1"
        }

        // One path is sent as is; several are joined, e.g. paths a and b become "a,b".
        val media = if (selectedPaths.size == 1) selectedPaths[0] else selectedPaths.joinToString(",")
        // A checked switch sends "0" and an unchecked one sends "1"; the forward switch below
        // follows the same mapping.
        val allowComment = (if (binding.commentSwitch.isChecked) "0" else "1")
        val allowDownload = (if (binding.forwardSwitch.isChecked) "0" else "1")
        PublishDynamicReq(
            getUid(),
            content,
            mediaType,
            media,
            visibility,
            location,
            allowComment,
            allowDownload
        ).setCancelTag(this)
            .post(object : HttpCallback<String>() {
                override fun onTioSuccess(data: String?) {
                    // Only a caller that identified itself as FriendDynamicActivity is told
                    // through LiveDataBus that a new post exists.
                    if (getJoinType() == "FriendDynamicActivity") {
                        LiveDataBus.get<String>("EVENT_DYNAMIC_PUBLISH").post("ok")
                    }
                    // The screen closes only on success. An error shows a toast and keeps the text
                    // and media so the user can publish again.
                    finish()
                }

                override fun onTioError(msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    private fun pickImages() {
        // Asks only for the remaining slots: with 3 photos selected and a limit of 9, the album
        // allows 6 more.
        PhotoPicker.createAlbum(
            this, false, GlideEngine.getInstance()
        )
            .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
            .setCount(maxPhotoCount - selectedPhotos.size)
            .setVideoEnabled(false)
            .setGifEnabled(false)
            .start(photoRequestCode)
    }

    private fun pickVideo() {
        // Same album as pickImages but limited to video files, with the count taken from the limit
        // of 1 set by the add action.
        PhotoPicker.createAlbum(
            this, false, GlideEngine.getInstance()
        )
            .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
            .setCount(maxPhotoCount - selectedPhotos.size)
            .setVideoEnabled(true)
            .setGifEnabled(false)
            .setFileType("video")
            .start(videoRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the lists untouched.
        if (resultCode != RESULT_OK) return

        if (requestCode == photoRequestCode) {
            // Each picked image gets its own upload request, so entries join the lists in the
            // order their uploads succeed.
            data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.forEach {
                it?.let {
                    uploadImage(it.path, it)
                }
            }
        } else if (requestCode == videoRequestCode) {
            data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.forEach {
                it?.let {
                    uploadVideo(it.path, it)
                }
            }
        }
    }

    private fun uploadImage(path: String, photo: Photo) {
        UploadingImageReq(path).setCancelTag(this)
            .upload(object : HttpCallback<String>() {
                override fun onTioSuccess(data: String?) {
                    // A null response adds nothing, so both lists stay the same length.
                    data?.let {
                        selectedPaths.add(it)
                        selectedPhotos.add(photo)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onStart(request: Request<BaseResp<String>, out Request<*, *>>?) {
                    super.onStart(request)
                    // Several images upload at once; show the loading popup only if it is not already showing
                    uploadsRunning++
                    if (!loadingPopup.isShow()) {
                        loadingPopup.show()
                    }
                }

                // Runs once for each request, whether it succeeded or failed; the popup closes when
                // the last running upload has finished.
                override fun onFinish() {
                    super.onFinish()
                    if (--uploadsRunning == 0) loadingPopup.dismiss()
                }

                override fun onTioError(msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    private fun uploadVideo(path: String, photo: Photo) {
        UploadingVideoReq(path).setCancelTag(this)
            .upload(object : HttpCallback<UploadingVideoData>() {
                override fun onTioSuccess(data: UploadingVideoData?) {
                    data?.let {
                        selectedPaths.add(it.videoUrl)
                        // The Photo's path is swapped for the server cover URL so the grid shows
                        // the cover, while the video URL itself goes into selectedPaths for
                        // publishing.
                        photo.path = it.coverUrl
                        selectedPhotos.add(photo)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onStart(request: Request<BaseResp<UploadingVideoData>, out Request<*, *>>?) {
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

    private fun getUid(): String {
        // The session uid is sent as a string field of the publish request.
        return UserSession.getUserId().toString()
    }
}
