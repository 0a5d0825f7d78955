/*
 * Shows one friend's moment with its comments, opened through start with a moment id and a list
 * position stored in the Intent. onCreate wires the views, then sends the detail request and the
 * first comment page at the same time; the detail reply fills the header and sets
 * dynamicDetailsData, which the delete, like and comment handlers read. Comments page through page
 * and pageSize, where refresh resets page to 1 and load-more raises it before the request. Like,
 * unlike and comment replies change dynamicDetailsData and the header in place, and onDestroy
 * posts that object as JSON on the bus; a successful delete posts the position instead and closes.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.net.ActivityDynamicDetailsBinding
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import app.call.net.ImageLoader
import app.call.net.LiveDataBus
import app.call.net.LikeViewHelper
import app.call.net.TimeFormatter
import app.call.net.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.linlitong.imapp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrafen.chat.feature.home.dynamic.adapter.DynamicCommentRvAdapter
import com.lanrafen.chat.widget.popup.CommentPopup
import com.nortanex.androidutils.feature.player.VideoPlayerActivity
import com.nortanex.httpclient.model.request.dynamic.DeleteDynamicReq
import com.nortanex.httpclient.model.request.dynamic.DynamicLikeReq
import com.nortanex.httpclient.model.request.dynamic.DynamicUnLikeReq
import com.nortanex.httpclient.model.request.dynamic.GetDynamicCommentReq
import com.nortanex.httpclient.model.request.dynamic.GetFriendDynamicDetailsReq
import com.nortanex.httpclient.model.request.dynamic.SendCommentReq
import com.nortanex.httpclient.model.response.GetDynamicCommentData
import com.nortanex.httpclient.model.response.GetGetFriendDynamicDetailsData
import com.nortanex.httpclient.preferences.MMKVUtils
import app.call.net.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FriendDynamicDetailsActivity : BaseActivity() {

    /**
     * The extra keys written here must match the ones read back in getMomentId and readPosition,
     * or the screen asks for an empty moment id and position 0.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, momentId: String, position: Int) {
            val intent = Intent(context, FriendDynamicDetailsActivity::class.java).apply {
                putExtra("intent_dynamic_details", momentId)
                putExtra("intent_dynamic_position", position)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDynamicDetailsBinding
    private val commentAdapter = DynamicCommentRvAdapter()
    private val resUrl: String = MMKVUtils.getString("res_url", "")
    /**
     * One-based page of comments; load-more raises it before the request is sent and the reply
     * handlers lower it again when that page turns out empty or fails.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Stays uninitialized until a detail reply with non-null data arrives, so every reader either
     * checks isInitialized or can only be reached after the details are shown.
     */
    private lateinit var dynamicDetailsData: GetGetFriendDynamicDetailsData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDynamicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLightStatusBar(false)
        initViews()
        initData()
        initClick()

    }

    /**
     * Posting the final object lets a listener on this key pick up the like count, comment count
     * and poi position as they stand when the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 详情未加载成功时没有可回传的数据
        if (!::dynamicDetailsData.isInitialized) return
        LiveDataBus.get<String>("EVENT_DYNAMIC_details_FINISH").post(Gson().toJson(dynamicDetailsData))

    }

    private fun initClick() {
        binding.btnBack.setOnClickListener { Listeners.onBackClick(this, it) }
        binding.btnDelete.setOnClickListener { Listeners.onDeleteClick(this, it) }
        binding.dynamicTitle.itemTvLike.setOnClickListener { Listeners.onLikeClick(this, it) }
        binding.dynamicTitle.itemTvComment.setOnClickListener { Listeners.onCommentClick(this, it) }
    }

    /**
     * 初始化界面。设置标题，初始化评论列表，设置下拉刷新和上拉加载更多的监听器。
     */
    private fun initViews() {

        binding.tvTitle.setText("详情")
        // 设置评论列表
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = commentAdapter

        // 设置下拉刷新和上拉加载更多
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both listeners only change page and call loadComments; the spinners are stopped in that
        // request's onFinish.
        binding.refreshLayout.setOnRefreshListener { Listeners.onRefresh(this, it) }
        binding.refreshLayout.setOnLoadMoreListener { Listeners.onLoadMore(this, it) }
    }

    private fun getMomentId(): String {
        // A missing extra becomes an empty id, which is still sent to both requests.
        return intent.getStringExtra("intent_dynamic_details") ?: ""
    }

    private fun readPosition(): Int {
        return intent.getIntExtra("intent_dynamic_position", 0)
    }

    /**
     * 初始化数据。获取动态详情，显示动态详情，加载评论列表。
     */
    private fun initData() {
        // 1. 获取动态详情
        GetFriendDynamicDetailsReq(getMomentId(), getUid()).setCancelTag(this).get(object : HttpCallback<GetGetFriendDynamicDetailsData>() {
            // A successful reply with null data shows nothing and leaves dynamicDetailsData unset,
            // so onDestroy later posts nothing.
            override fun onTioSuccess(data: GetGetFriendDynamicDetailsData?) {
                data?.let {
                    showDetails(it)
                }
            }

            // The screen closes on a detail failure even when the comment request started in
            // parallel is still running.
            override fun onTioError(msg: String?) {
                ToastUtils.showShort("获取详情失败")
                finish()
            }
        })
        // 2. 加载评论列表
        loadComments()
    }

    /**
     * 显示动态详情。设置头像、昵称、时间、地点、内容、点赞数、评论数等。
     * 根据第一个媒体链接是否为视频显示视频或图片。
     *
     * @param data 动态详情数据
     */
    private fun showDetails(data: GetGetFriendDynamicDetailsData) {

        // poi carries the caller's list position inside the object that onDestroy posts, so the
        // receiver can tell which row to update.
        data.poi=readPosition()
        // This is the only assignment. The delete button shows only after it, and the like and
        // comment taps do nothing before it.
        dynamicDetailsData=data


        // 设置删除按钮(发布者)
        if (data.uid == UserSession.getUserId()) {
            binding.btnDelete.visibility = View.VISIBLE
        } else {
            binding.btnDelete.visibility = View.GONE
        }
        val formattedTime = TimeFormatter.format(data.updatetime)
        val location = data.location ?: ""

        // 发布信息
        ImageLoader.loadAvatar(binding.dynamicTitle.itemIvHead, data.publisherAvatar)
        binding.dynamicTitle.itemTvNick.text = data.publisherNick
        binding.dynamicTitle.itemTvTime.text = "$formattedTime$location"

        // 动态内容和图片
        if(data.content==""){
            binding.dynamicTitle.itemTvContent.visibility = View.GONE
        }else{
            binding.dynamicTitle.itemTvContent.visibility = View.VISIBLE
        }
        binding.dynamicTitle.itemTvContent.text = data.content

         binding.dynamicTitle.itemTvLike.text=data.likeCount.toString()
         LikeViewHelper.setLikeIcon(binding.dynamicTitle.itemTvLike, data.isLiked, R.drawable.ic_give_like_y, R.drawable.ic_give_like_n)
         binding.dynamicTitle.itemTvComment.text=data.commentCount.toString()

        if(data.mediaUrls!=null){
            binding.dynamicTitle.itemImages.visibility = View.VISIBLE
        }else{
            binding.dynamicTitle.itemImages.visibility = View.GONE
        }
        val mediaUrls = mutableListOf<String>()
        // Blank entries are dropped, so "a.jpg, ,b.jpg" gives two URLs; the run branch runs only
        // when mediaUrls itself is null, because let returns the non-null result of addAll.
        data.mediaUrls?.split(",")?.map { it.trim() }?.filter {
            it.isNotEmpty()
        }?.let {
            mediaUrls.addAll(it)
        }?:run {
            binding.dynamicTitle.itemImages.visibility = View.GONE
            binding.dynamicTitle.itemVideoLayout.visibility = View.GONE
        }

         // Any value other than 1 is treated as not downloadable.
         val mediaDownloadable=data.mediaDownloadable==1
         if (mediaUrls.isNotEmpty()) {
             // The choice rests on the first URL only: with "clip.MP4,b.jpg" the video layout is
             // shown and only clip.MP4 is passed on to the player.
             if (isVideoUrl(mediaUrls[0])) {
                 // 显示视频
                 binding.dynamicTitle.itemVideoLayout.visibility = View.VISIBLE
                 binding.dynamicTitle.itemImages.visibility = View.GONE
                 ImageLoader.loadVideoCover(binding.dynamicTitle.itemIvVideo, mediaUrls[0])
                 binding.dynamicTitle.itemVideoLayout.setOnClickListener{v -> Listeners.onVideoClick(this, mediaUrls,mediaDownloadable, v)}
             } else {
                 // 显示图片
                 binding.dynamicTitle.itemImages.visibility = View.VISIBLE
                 binding.dynamicTitle.itemVideoLayout.visibility = View.GONE
                 binding.dynamicTitle.itemImages.setImages(mediaUrls)
                 binding.dynamicTitle.itemImages.setDownloadable(mediaDownloadable)

             }
         }


    }


    /**
     * 判断URL是否为视频地址
     * @param url 媒体URL
     * @return 是否为视频URL
     */
    private fun isVideoUrl(url: String): Boolean {
        // Matching is on the end of the lowercased URL, so a video URL followed by a query string
        // counts as an image.
        val videoExtensions = listOf(".mp4", ".avi", ".mov", ".wmv", ".flv", ".mkv", ".webm", ".3gp")
        val lowerUrl = url.lowercase()
        return videoExtensions.any { lowerUrl.endsWith(it) }
    }

    /**
     * 点赞动态
     * @param momentId 动态ID
     */
    private fun likeDynamic(momentId: String) {
        DynamicLikeReq(momentId,getUid()).setCancelTag(this).post(object : HttpCallback<Any>() {
            // The count and icon change only after the server accepts, so a failed request leaves
            // the header as it was.
            override fun onTioSuccess(data: Any?) {
                // 本地更新 UI
                dynamicDetailsData.isLiked = true
                dynamicDetailsData.likeCount += 1
                LikeViewHelper.setLikeIcon(
                    binding.dynamicTitle.itemTvLike,
                    true,
                    R.drawable.ic_give_like_y,
                    R.drawable.ic_give_like_n
                )
                binding.dynamicTitle.itemTvLike.text = "${dynamicDetailsData.likeCount}"
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort("点赞失败")
            }
        })

    }

    /**
     * 取消点赞动态
     * @param momentId 动态ID
     */
    private fun unlikeDynamic(momentId: String) {
        DynamicUnLikeReq(momentId, getUid()).setCancelTag(this).post(object : HttpCallback<Any>() {
            override fun onTioSuccess(data: Any?) {
                dynamicDetailsData.isLiked = false
                // The zero guard keeps the shown count from going negative when the local count is
                // already 0.
                if (dynamicDetailsData.likeCount > 0) {
                    dynamicDetailsData.likeCount -= 1
                }
                LikeViewHelper.setLikeIcon(
                    binding.dynamicTitle.itemTvLike,
                    false,
                    R.drawable.ic_give_like_y,
                    R.drawable.ic_give_like_n
                )
                binding.dynamicTitle.itemTvLike.text = "${dynamicDetailsData.likeCount}"
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort("取消点赞失败")
            }
        })

    }

    /**
     * 加载评论列表。
     */
    private fun loadComments() {
        GetDynamicCommentReq(getMomentId(),page, pageSize).setCancelTag(this).get(object : HttpCallback<List<GetDynamicCommentData>>() {
            override fun onTioSuccess(dataList: List<GetDynamicCommentData>?) {
                // A first-page reply clears the footer's no-more-data state left by an earlier
                // paging run.
                if (page == 1) binding.refreshLayout.resetNoMoreData()
                dataList?.let {
                    if (page == 1) {
                        // 第一页
                        commentAdapter.setNewData(it)
                    } else {

                        if(page<=1)return

                        // An empty later page undoes the increment from onLoadMore, so with page 3
                        // empty, page drops back to 2 and the footer stops offering more.
                        if (it.isEmpty()) {
                            page--
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            commentAdapter.addData(it)
                        }
                    }


                } ?: run {
                    // A null list is treated like an empty page: the page number is rolled back
                    // and paging stops.
                    if (page > 1) page--
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onTioError(msg: String?) {
                // Rolling back on error means the next load-more asks for the same page again.
                if (page > 1) page--
                ToastUtils.showShort(msg)
            }

            // Runs after success or error and stops whichever of refresh or load-more was active,
            // so neither spinner is left running.
            override fun onFinish() {
                super.onFinish()
                // 结束下拉刷新和上拉加载
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })

    }


    /**
     * 显示发表评论弹窗。
     */
    private fun onCommentClick(v:View){
        if (!::dynamicDetailsData.isInitialized) return
        // Only the value 1 allows comments; any other value shows a toast and opens no popup.
        if(dynamicDetailsData.allowComment!=1){
            ToastUtils.showShort("作者不允许评论")
            return
        }
        XPopup.PopupBuilder(this)
            .dismissOnTouchOutside(false)
            .asCustom(CommentPopup(this) {
                sendComment(dynamicDetailsData.id, it)
            }).show()
    }


    /**
     * 发送评论。
     * @param momentId 动态ID
     * @param text 评论内容
     */
    private fun sendComment(momentId: String, text: String) {
        SendCommentReq(momentId,getUid(),text).setCancelTag(this).post(object : HttpCallback<String>() {
            override fun onTioSuccess(data: String?) {
                // The count is raised locally rather than read back from the server.
                dynamicDetailsData.commentCount=dynamicDetailsData.commentCount+1

                binding.dynamicTitle.itemTvComment.text=dynamicDetailsData.commentCount.toString()

                // 发送成功后，重新加载评论列表
                page = 1
                loadComments()
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }

        })
    }

    /**
     * 获取用户ID。
     * @return 用户ID
     */
    private fun getUid(): String {
        return UserSession.getUserId().toString()
    }

    /**
     * Inner so it can call readPosition and finish on the activity that sent the delete.
     */
    private inner class DeleteCallback : HttpCallback<String>() {
        override fun onTioSuccess(data: String?) {
            // The position goes out before finish so the receiving list can drop that row.
            LiveDataBus.get<Int>("EVENT_DYNAMIC_POSITION").post(readPosition())
            finish()
        }

        override fun onTioError(msg: String?) {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * Nested in the activity, so these handlers can reach its private members; each takes the
     * activity as an explicit parameter.
     */
    private object Listeners {
        // 返回键点击
        @JvmStatic
        fun onBackClick(activity: FriendDynamicDetailsActivity, v: View) {
            activity.finish()
        }

        // 删除动态
        @JvmStatic
        fun onDeleteClick(activity: FriendDynamicDetailsActivity, v: View) {
            // No isInitialized check here; the button only becomes visible once showDetails has
            // assigned dynamicDetailsData.
            DeleteDynamicReq(activity.dynamicDetailsData.id, activity.getUid()).setCancelTag(activity).post(activity.DeleteCallback())
        }

        // 点赞动态
        @JvmStatic
        fun onLikeClick(activity: FriendDynamicDetailsActivity, v: View) {
            if (!activity::dynamicDetailsData.isInitialized) return
            val data = activity.dynamicDetailsData
            // The current local flag decides between like and unlike, so a second tap before the
            // first reply sends the same request again.
            if (data.isLiked) {
                activity.unlikeDynamic(data.id)
            } else {
                activity.likeDynamic(data.id)
            }
        }

        // 发表评论
        @JvmStatic
        fun onCommentClick(activity: FriendDynamicDetailsActivity, v: View) {
            activity.onCommentClick(v)
        }

        // 刷新
        @JvmStatic
        fun onRefresh(activity: FriendDynamicDetailsActivity, refreshLayout: RefreshLayout) {
            activity.page = 1
            activity.loadComments()
        }

        // 加载更多
        @JvmStatic
        fun onLoadMore(activity: FriendDynamicDetailsActivity, refreshLayout: RefreshLayout) {
            // Raised before the request so loadComments asks for the next page; the reply handlers
            // lower it when nothing new comes back.
            activity.page++
            activity.loadComments()
        }

        // 视频点击
        @JvmStatic
        fun onVideoClick(activity: FriendDynamicDetailsActivity,mediaUrls:List<String>,mediaDownloadable:Boolean, v: View) {
            // Only the first URL of the list is played, matching the check in showDetails.
            VideoPlayerActivity.start(activity,mediaUrls[0],mediaDownloadable)
        }
    }


}
