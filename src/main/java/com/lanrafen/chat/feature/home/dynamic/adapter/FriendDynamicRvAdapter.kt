/*
 * Binds one friend-feed post per row. Text, like and favourite state, and counters are bound
 * first. Comma-separated media URLs are then parsed, and the first entry decides whether the row
 * shows a video cover or a nine-grid of images. Like, comment, favourite and "more" taps go to the
 * host through the adapter's child click listener. Video taps open the player directly with the
 * post's download flag.
 */
package com.lanrafen.chat.feature.home.dynamic.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.call.net.ImageLoader
import app.call.net.LikeViewHelper
import app.call.net.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.lanrafen.chat.widget.nine.NineGridLayout
import com.nortanex.androidutils.feature.player.VideoPlayerActivity
import com.nortanex.httpclient.model.response.GetFriendDynamicAllData

/**
 * resUrl is stored but never read here. uid is matched against each post's own uid to decide
 * whether the "more" button shows.
 */
class FriendDynamicRvAdapter(
    val resUrl: String,
    val uid: String
) : BaseQuickAdapter<GetFriendDynamicAllData, BaseViewHolder>(R.layout.item_friend_dynamic) {

    public override fun convert(helper: BaseViewHolder, item: GetFriendDynamicAllData?) {
        item?.run {
            // Time and location are joined with no separator. A null location adds nothing, so
            // "10:05" plus null gives "10:05".
            val time = TimeFormatter.format(updatetime)
            val local = location.orEmpty()

            ImageLoader.load(helper.getView(R.id.item_iv_head), publisherAvatar.toString())
            LikeViewHelper.setLikeIcon(
                helper.getView(R.id.item_tv_like),
                isLiked,
                R.drawable.ic_give_like_y,
                R.drawable.ic_give_like_n
            )
            LikeViewHelper.setLikeIcon(
                helper.getView(R.id.item_tv_collect),
                isFavorited,
                R.drawable.ic_collect_y,
                R.drawable.ic_collect_n
            )

            // setGone shows the view when its flag is true. Content is hidden only when it is
            // exactly "". The "more" button shows only when the post's uid (the run receiver)
            // equals the adapter's uid. The nine-grid flag set here is later overridden by the
            // explicit visibility calls below.
            helper.setText(R.id.item_tv_nick, publisherNick)
                .setText(R.id.item_tv_time, time + local)
                .setText(R.id.item_tv_content, content)
                .setGone(R.id.item_tv_content, content != "")
                .setText(R.id.item_tv_like, likeCount.toString())
                .setText(R.id.item_tv_comment, commentCount.toString())
                .setGone(R.id.item_iv_nine, mediaUrls != null)
                .setGone(R.id.item_iv_more, this.uid == this@FriendDynamicRvAdapter.uid)

            val nineLayout = helper.getView<NineGridLayout>(R.id.item_iv_nine)
            val videoLayout = helper.getView<RelativeLayout>(R.id.item_rl_video)
            val videoCover = helper.getView<AppCompatImageView>(R.id.item_iv_video)

            // Blank entries are dropped after trimming. For example, "a.jpg, ,b.jpg" becomes
            // [a.jpg, b.jpg].
            val urls = arrayListOf<String>()
            mediaUrls?.let {
                val pics = it.split(",").map { url -> url.trim() }
                urls.addAll(pics.filter { url -> url.isNotEmpty() })
            }
            // No media, or only blank entries: a recycled row must not keep the last post's media.
            if (urls.isEmpty()) {
                nineLayout.visibility = View.GONE
                videoLayout.visibility = View.GONE
            }

            // Only the value 1 allows downloading. Any other value gives false.
            val canDownloadMedia = item.mediaDownloadable == 1

            if (urls.isNotEmpty()) {
                // Only the first URL is tested. A post whose first entry is a video shows as a
                // single video, and any further URLs are not displayed.
                if (isVideoUrl(urls[0])) {
                    videoLayout.visibility = View.VISIBLE
                    nineLayout.visibility = View.GONE
                    ImageLoader.loadVideoCover(videoCover, urls[0])
                    // The list is captured per bind, so a recycled row replaces the listener with
                    // the current post's URLs.
                    videoLayout.setOnClickListener { this@FriendDynamicRvAdapter.playVideo(urls, canDownloadMedia, it) }
                } else {
                    nineLayout.visibility = View.VISIBLE
                    videoLayout.visibility = View.GONE
                    nineLayout.setImages(urls)
                    nineLayout.setDownloadable(canDownloadMedia)
                }
            }

            // Clicks on these ids reach the adapter's child click listener, which the owning
            // screen supplies.
            helper.addOnClickListener(R.id.item_tv_like)
                .addOnClickListener(R.id.item_tv_comment)
                .addOnClickListener(R.id.item_tv_collect)
                .addOnClickListener(R.id.item_iv_more)
        }
    }

    /**
     * Case-insensitive suffix check. "clip.MP4" matches, but "clip.mp4?t=1" does not, because of
     * the query string.
     */
    fun isVideoUrl(url: String): Boolean {
        val videoExtensions = listOf(".mp4", ".avi", ".mov", ".wmv", ".flv", ".mkv", ".webm", ".3gp")
        return videoExtensions.any { url.lowercase().endsWith(it) }
    }

    /**
     * Only the first URL is played, together with the download permission.
     */
    private fun playVideo(urlList: List<String>, isDownload: Boolean, view: View) {
        VideoPlayerActivity.start(mContext, urlList[0], isDownload)
    }

}
