/*
 * Binds one comment row per item: the publisher avatar goes through ImageLoader, the creation time
 * is formatted by TimeFormatter, and the nickname, time and content are set as text on the row
 * layout.
 */
package com.lanrafen.chat.feature.home.dynamic.adapter

import app.call.net.ImageLoader
import app.call.net.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.response.GetDynamicCommentData

class DynamicCommentRvAdapter : BaseQuickAdapter<GetDynamicCommentData, BaseViewHolder>(R.layout.item_dynamic_comment) {
    public override fun convert(helper: BaseViewHolder, item: GetDynamicCommentData?) {
        // A null item leaves the row as it is, so a recycled view keeps whatever it showed before.
        item?.run {
            ImageLoader.load(helper.getView(R.id.item_iv_head), publisherAvatar)
            val time = TimeFormatter.format(createtime)
            helper.setText(R.id.item_tv_nick, publisherNick)
                .setText(R.id.item_tv_time, time)
                .setText(R.id.item_tv_content, content)
        }
    }
}
