package app.call.net

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.nortanex.httpclient.model.response.PayRedInfoResp

// The rows of the red-packet detail list (paperdetail ListAdapter) and what each row shows.

/**
 * One row; its type says which part it carries: 1 a grab, 2 the sender, 3 the footer, 4 the amount
 * the user received, 5 the summary of the packet.
 */
class PaperDetailItem private constructor(
    override val itemType: Int,
    val listItem: ListItemInfo? = null,
    val sendInfo: SendInfo? = null,
    val footer: FooterInfo? = null,
    val receiveInfo: ReceiveInfo? = null,
    val redPackageInfo: PayRedInfoResp? = null,
) : MultiItemEntity {
    constructor(info: ListItemInfo) : this(1, listItem = info)
    constructor(info: SendInfo) : this(2, sendInfo = info)
    constructor(info: FooterInfo) : this(3, footer = info)
    constructor(info: ReceiveInfo) : this(4, receiveInfo = info)
    constructor(info: PayRedInfoResp) : this(5, redPackageInfo = info)
}

/** A grab: who, how much, when, and whether it was the luckiest. */
class ListItemInfo(val avatarUrl: String?, val name: String?, val moneyInfo: String?, val time: String?, val isBestLucky: Boolean)

/** The sender's line. */
class SendInfo(val info: String?)

/** The note under the list. */
class FooterInfo(val info: String?)

/** The amount the user received. */
class ReceiveInfo(val money: String?)
