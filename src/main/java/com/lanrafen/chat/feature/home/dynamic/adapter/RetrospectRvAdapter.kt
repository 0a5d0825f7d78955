/*
 * Binds one retrospect row: the item's cover image is loaded into the row's image view and its
 * title is set as the name text.
 */
package com.lanrafen.chat.feature.home.dynamic.adapter

import app.call.net.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.response.GetRetrospectData

class RetrospectRvAdapter : BaseQuickAdapter<GetRetrospectData, BaseViewHolder>(R.layout.item_retrospect) {
    public override fun convert(helper: BaseViewHolder, item: GetRetrospectData?) {
        // Null items are skipped, leaving recycled content in place.
        item?.run {
            ImageLoader.load(helper.getView(R.id.item_iv), coverUrl)
            helper.setText(R.id.item_name, title)
        }
    }
}
