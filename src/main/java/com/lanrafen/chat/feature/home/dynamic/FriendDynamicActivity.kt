/*
 * Shows the friend feed as a paged list with pull-to-refresh and load-more, and handles liking,
 * unliking, commenting on, deleting and opening each post. Both refresh and load-more set the
 * shared page counter first and then call the one loader, loadDynamics. That loader either
 * replaces the adapter's data or appends to it, and it rolls the counter back when a later page
 * fails or comes back empty. Row actions send a request and change the item's fields only after
 * the server reports success, then redraw that row. Three bus events keep the list in step with
 * the publish and details screens.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call.net.ActivityFriendDynamicBinding
import app.call.net.BaseActivity
import app.call.net.DisplayUtils
import app.call.net.HttpCallback
import app.call.net.LiveDataBus
import app.call.net.XPopup
import app.call.net.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.linlitong.imapp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrafen.chat.feature.home.dynamic.adapter.FriendDynamicRvAdapter
import com.lanrafen.chat.widget.popup.CommentPopup
import com.lanrafen.chat.widget.popup.DynamicMorePopup
import com.nortanex.httpclient.model.request.dynamic.DeleteDynamicReq
import com.nortanex.httpclient.model.request.dynamic.DynamicLikeReq
import com.nortanex.httpclient.model.request.dynamic.DynamicUnLikeReq
import com.nortanex.httpclient.model.request.dynamic.GetFriendDynamicAllReq
import com.nortanex.httpclient.model.request.dynamic.SendCommentReq
import com.nortanex.httpclient.model.response.GetFriendDynamicAllData
import com.nortanex.httpclient.model.response.GetGetFriendDynamicDetailsData
import com.nortanex.httpclient.preferences.MMKVUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 朋友圈
 */
class FriendDynamicActivity : BaseActivity() {

    private lateinit var binding: ActivityFriendDynamicBinding

    /**
     * Read once, when the activity object is built, and passed to the adapter.
     */
    private val resUrl = MMKVUtils.getString("res_url", "")
    /**
     * uid has only a getter and no backing field, so using it here before its declaration still
     * works: it calls UserSession at this point.
     */
    private val adapter: FriendDynamicRvAdapter = FriendDynamicRvAdapter(resUrl, uid)


    /**
     * One-based page number, shared by refresh, load-more and the load callbacks; it is changed
     * before each request.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Computed on every read, so each request sends the current session's user id.
     */
    private val uid: String
        get() = UserSession.getUserId().toString()

    companion object {
        /**
         * 开启朋友圈页面
         *
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FriendDynamicActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: the binding must exist before the views are set up, and the adapter must
     * be attached before the first load fills it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendDynamicBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        setLightStatusBar(false)
        initViews()
        initData()
        initClicks()
        registerEvents()
    }

    private fun initViews() {
        binding.tvTitle.setText("朋友圈动态")
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.rvDynamic.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDynamic.adapter = adapter
    }

    private fun initData() {
        // The first page loads at once, without a pull gesture; the listeners only handle later
        // pulls.
        loadDynamics()
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * 加载朋友圈动态
     */
    private fun loadDynamics() {
        // The page and pageSize are read when the request is built, so onRefresh and onLoadMore
        // must set page before calling this.
        GetFriendDynamicAllReq(uid, page, pageSize).setCancelTag(this)
            .get(object : HttpCallback<List<GetFriendDynamicAllData?>?>() {
                override fun onTioError(msg: String?) {
                    // If a later page fails, the counter goes back so the next load-more asks for
                    // the same page again; for example, a failed page 3 leaves page at 2, and the
                    // next pull requests page 3 again.
                    if (page > 1) {
                        page -= 1
                    }
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }


                override fun onTioSuccess(data: List<GetFriendDynamicAllData?>?) {
                    if (page == 1) {
                        // A fresh first page clears any earlier no-more-data state, so load-more
                        // works again after a refresh.
                        binding.refreshLayout.resetNoMoreData()
                    }
                    // A null list is treated as the end of the feed, on the first page as well as
                    // on later ones.
                    if (data == null) {
                        // 没有更多数据
                        if (page > 1) {
                            page -= 1
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    if (page == 1) {
                        // Page one replaces the whole list, which drops any rows appended by
                        // earlier load-mores.
                        adapter.setNewData(data)
                    } else {
                        if (page > 1) {
                            // An empty later page means the feed has ended: page is set back to
                            // the last page that had rows, and the footer is switched to
                            // no-more-data.
                            if (data.isEmpty()) {
                                //没有更多数据
                                page -= 1
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                return
                            }
                            // Appends below the rows that are already loaded; with pageSize 10,
                            // page 2 adds rows 10 to 19.
                            adapter.addData(data)
                        }
                    }
                    if (data.isEmpty() && page == 1) {
                        adapter.setNewData(data)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both finish calls are made whether the request came from a pull-down or a
                    // load-more, so whichever indicator is active stops.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })

    }


    private fun initClicks() {
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.publishButton.setOnClickListener(this::onPublishClick)
        adapter.setOnItemClickListener(this::onItemClick)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    // back click
    fun onBackClick(view: View?) {
        finish()
    }

    //  提交评论
    private fun sendComment(momentId: String, content: String, onFinished: (Boolean) -> Unit) {
        // The result reaches the caller only as a Boolean through CommentCallback, and the server
        // message is not passed on.
        SendCommentReq(momentId, uid, content).setCancelTag(this)
            .post(CommentCallback(onFinished))
    }

    /**
     * 点赞回调类
     */
    private class LikeCallback(private val callback: (Boolean) -> Unit) : HttpCallback<Any>() {
        override fun onTioSuccess(data: Any?) {
            callback(true)
        }

        override fun onTioError(msg: String?) {
            callback(false)
        }
    }

    private class UnlikeCallback(private val callback: (Boolean) -> Unit) : HttpCallback<Any>() {
        override fun onTioSuccess(data: Any?) {
            callback(true)
        }

        override fun onTioError(msg: String?) {
            callback(false)
        }
    }

    private class CommentCallback(
        private val callback: (Boolean) -> Unit,
    ) : HttpCallback<String>() {

        override fun onTioSuccess(data: String?) {
            callback(true)
        }

        override fun onTioError(msg: String?) {
            callback(false)
        }
    }

    /**
     * Tagged with the activity like the other requests, and it reports only success or failure to
     * likeCallback.
     */
    fun likeDynamic(momentId: String, likeCallback: (Boolean) -> Unit) {
        DynamicLikeReq(momentId, uid).setCancelTag(this).post(LikeCallback(likeCallback))
    }

    fun unlikeDynamic(momentId: String, likeCallback: (Boolean) -> Unit) {
        DynamicUnLikeReq(momentId, uid).setCancelTag(this).post(UnlikeCallback(likeCallback))
    }


    // item children click
    fun onItemChildClick(
        adapter: BaseQuickAdapter<out Any?, out BaseViewHolder?>,
        view: View,
        position: Int,
    ) {
        // The item and position are taken at click time, and the callbacks below use these same
        // values when the reply comes back.
        val item = adapter.getItem(position)
        if (item is GetFriendDynamicAllData) {
            when (view.id) {
                R.id.item_iv_more -> {
                    // Opens a menu next to the tapped icon, offset down by 10 dp; a tap outside
                    // does not close it.
                    XPopup.PopupBuilder(this)
                        .isDestroyOnDismiss(true)
                        .atView(view) // 依附于所点击的View
                        .hasShadowBg(true)
                        .offsetY(DisplayUtils.dp2px(this, 10f))
                        .dismissOnTouchOutside(false)
                        .asCustom(DynamicMorePopup(this) {
                            // 删除朋友圈
                            DeleteDynamicReq(item.id, uid).setCancelTag(this)
                                .post(object : HttpCallback<String?>() {
                                    override fun onTioSuccess(data: String?) {
                                        // The post is looked up again: the list may have changed
                                        // since the click.
                                        val index = adapter.data.indexOf(item)
                                        if (index >= 0) adapter.remove(index)
                                    }

                                    override fun onTioError(msg: String?) {
                                        ToastUtils.showShort(msg)
                                    }
                                })
                        })
                        .show()
                }
                R.id.item_tv_like -> {
                    // Which request is sent depends on the item's current like flag. Nothing
                    // changes locally until the server confirms.
                    if (item.isLiked) {
                        // 如果已点赞，则取消点赞
                        unlikeDynamic(item.id) { success ->
                            if (success) {
                                item.isLiked = !item.isLiked
                                // The count is never decremented below zero, even if the local
                                // count is already 0 when the unlike succeeds.
                                if (item.likeCount > 0) {
                                    item.likeCount--
                                }
                                this.adapter.notifyItemChanged(position)
                            } else {
                                ToastUtils.showShort("点赞取消失败")
                            }
                        }
                    } else {
                        likeDynamic(item.id) { success ->
                            if (success) {
                                item.isLiked = !item.isLiked
                                // For example, a post showing 4 likes shows 5 after the like
                                // request succeeds, and the row at the clicked position is
                                // redrawn.
                                item.likeCount++
                                this.adapter.notifyItemChanged(position)
                            } else {
                                ToastUtils.showShort("点赞失败")
                            }
                        }
                    }
                }
                R.id.item_tv_comment -> {
                    // 评论
                    if (item.allowComment == 1) {
                        XPopup.PopupBuilder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(CommentPopup(this) {
                                sendComment(item.id, it) { success ->
                                    if (success) {
                                        // The comment count only changes when the server reports
                                        // success; a failed send gives no message.
                                        item.commentCount++
                                        this.adapter.notifyItemChanged(position)
                                    }
                                }
                            })
                            .show()
                    } else {
                        ToastUtils.showShort("作者不允许评论")
                    }
                }
                R.id.item_tv_collect -> {
                    // 收藏
                    ToastUtils.showShort("收藏")
                }
            }
        }
    }


    // item click
    fun onItemClick(
        adapter: BaseQuickAdapter<out Any?, out BaseViewHolder?>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position)
        if (item is GetFriendDynamicAllData) {
            // The position goes to the details screen, and it comes back later as poi in the
            // details-finish event so the right row can be updated.
            FriendDynamicDetailsActivity.start(this, item.id, position)

        }
    }


    // publish click
    private fun onPublishClick(view: View?) {
        // The string tells the publish screen which screen opened it.
        PublishDynamicActivity.start(
            this,
            "FriendDynamicActivity"
        )
    }

    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        // The counter moves on before the request; loadDynamics sets it back if that page fails or
        // is empty.
        page++
        loadDynamics()
    }

    private fun onRefresh(refreshLayout: RefreshLayout?) {
        // Going back to page 1 makes loadDynamics replace the list and clear the no-more-data
        // state.
        page = 1
        loadDynamics()
    }


    /**
     * Each observer is registered with this activity as its owner.
     */
    private fun registerEvents() {
        // 删除动态事件
        LiveDataBus.get<Int?>("EVENT_DYNAMIC_POSITION")
            .observe(this) { position -> // 收到: 删除动态事件, position=
                position?.let { adapter.remove(it) }
            }
        // autoRefresh shows the refresh header and leads to onRefresh, which reloads from page 1
        // so the new post can appear.
        LiveDataBus.get<String?>("EVENT_DYNAMIC_PUBLISH").observe(this) {
            // 收到: 刷新朋友圈事件, 发布
            binding.refreshLayout.autoRefresh()
        }
        // The payload is JSON for the details data; poi holds the list position that onItemClick
        // passed to the details screen.
        LiveDataBus.get<String?>("EVENT_DYNAMIC_details_FINISH").observe(this@FriendDynamicActivity) { json ->
            // 收到: 刷新朋友圈事件, details
            val data = Gson().fromJson(json, GetGetFriendDynamicDetailsData::class.java)
            // 更新列表中的点赞和评论状态
            val position = data.poi
            val item = adapter.getItem(position)
            // getItem gives null for a position outside the list, and a row of another post (the
            // one that took a deleted post's place) keeps its own counts.
            if (item != null && item.id == data.id) {
                // The like flag and both counts are copied from the details screen.
                item.commentCount = data.commentCount
                item.isLiked = data.isLiked
                item.likeCount = data.likeCount
                // 强制刷新 ---------
                adapter.notifyItemChanged(position)
            }
        }

    }

}
