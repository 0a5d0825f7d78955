/*
 * Binds each withdrawal record to one row layout, showing the target account name and number, the
 * creation time, the amount in currency units and a colored status label.
 */
package com.lanrafen.chat.feature.home.wallet.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.response.WithdrawRecordResp
import java.math.BigDecimal

/**
 * 描述：提现记录
 */

class WithdrawalRecordRvAdapter() :
    BaseQuickAdapter<WithdrawRecordResp.Data, BaseViewHolder>(R.layout.layout_withdraw_info_item) {
    override fun convert(helper: BaseViewHolder, item: WithdrawRecordResp.Data?) {

        item?.let {

            // Code 1 means under review, 2 succeeded and 3 failed; any other code gives an empty
            // label.
            val statusTxt = when (item.status) {
                1 -> "审核中"
                2 -> "提现成功"
                3 -> "提现失败"
                else -> ""
            }
            // Only a successful withdrawal is green; under review, failed and unknown codes are
            // all red.
            val statusColor = if (it.status == 2) Color.GREEN else Color.RED

            helper.setText(R.id.tv_title, "提现到${it.accountName}（${it.accountNum}）")
                .setText(R.id.tv_subtitle, it.createTime)
                .setText(
                    R.id.tv_moneyInfo,
                    String.format("%.2f", BigDecimal(it.amount.toDouble()).divide(BigDecimal(100)))
                )
                .setTextColor(R.id.tv_status, statusColor)
                .setText(R.id.tv_status, statusTxt)
        }

    }
}
