/*
 * Describes one bound wallet payment account with its limits, verification and status flags, and
 * serves as a multi-type list item keyed by its payment type.
 */
package com.nortanex.httpclient.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GetWalletAccountData(
    var accountName: String,
    var accountNumber: String,
    var bindTime: String,
    var createTime: String,
    var dailyLimit: Int,
    var id: Int,
    var isDefault: Int,
    var isVerified: Int,
    var monthlyLimit: Int,
    var paymentType: Int,
    var paymentTypeName: String,
    var phone: String,
    var status: Int,
    var statusName: String,
    var updateTime: String,
    var userId: Int,
    var walletId: Int,
    var qrcode: String?,
    var bankName: String?
) : MultiItemEntity {
    /**
     * Multi-item adapters choose the row layout from itemType, so rows are grouped by paymentType;
     * qrcode and bankName may be null.
     */
    override val itemType: Int get() = paymentType
}
