/*
 * Shows sign-in records, one row per record, with the check-in time, the consecutive-day count and
 * the points earned.
 */
package com.lanrafen.chat.feature.home.signin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.response.GetSignRecordData

class SignScoreRvAdapter : BaseQuickAdapter<GetSignRecordData, BaseViewHolder>(R.layout.item_sign_score) {
    override fun convert(helper: BaseViewHolder, item: GetSignRecordData?) {
        // A null item sets no text. Otherwise, for example, rewardPoints 10 shows as "+10积分".
        item?.let {
            helper.setText(R.id.item_tv_time, it.checkinTime)
                .setText(R.id.item_tv_day, "连续签到：" + it.continuousDays)
                    .setText(R.id.item_tv_score, "+" + it.rewardPoints + "积分")
        }
    }
}
