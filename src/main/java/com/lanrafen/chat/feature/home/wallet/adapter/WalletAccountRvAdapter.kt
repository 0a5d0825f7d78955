/*
 * Binds a list of payment accounts, each drawn with one of three layouts chosen by the item's view
 * type: 1 for a bank card, 2 for Alipay and 3 for WeChat. convert fills the chosen layout's text
 * fields and passes the account number through the matching AccountFormatter method. For Alipay
 * and WeChat rows it also loads the account's QR code as a thumbnail. Tapping the thumbnail opens
 * the image in an XPopup image viewer with the save button hidden.
 */
package com.lanrafen.chat.feature.home.wallet.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.call.net.AccountFormatter
import app.call.net.ImageLoader
import app.call.net.PreviewImageLoader
import app.call.net.XPopup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.response.GetWalletAccountData

class WalletAccountRvAdapter(dataList: List<GetWalletAccountData>) :
    BaseMultiItemQuickAdapter<GetWalletAccountData, BaseViewHolder>(dataList) {
    /**
     * Holds the same list reference that the constructor passes to the base adapter.
     */
    val dataList = dataList

    /**
     * The numbers registered here are the only view types convert handles; a row of any other type
     * matches no branch of the when and gets no data set.
     */
    init {
        addItemType(1, R.layout.item_wallet_account_bank)
        addItemType(2, R.layout.item_wallet_account_alipay)
        addItemType(
            3,
            R.layout.item_wallet_account_we_chat
        )
    }

    /**
     * Hands the tapped thumbnail and the account's QR code string to the image viewer, with
     * PreviewImageLoader loading the image.
     */
    private fun showAlipayQrCode(iv: AppCompatImageView, alipay: GetWalletAccountData, view: View) {
        XPopup.PopupBuilder(mContext)
            .asImageViewer(iv, alipay.qrcode.toString(), PreviewImageLoader()).isShowSaveButton(false).show()
    }

    /**
     * Same viewer setup as the Alipay version, fed with the WeChat account's qrcode string.
     */
    private fun showWeChatQrCode(
        qrCodeView: AppCompatImageView,
        weChatAccount: GetWalletAccountData,
        view: View
    ) {
        XPopup.PopupBuilder(mContext)
            .asImageViewer(qrCodeView, weChatAccount.qrcode.toString(), PreviewImageLoader())
            .isShowSaveButton(false)
            .show()
    }


    /**
     * Every branch is wrapped in item?.let, so a null item leaves the recycled row showing
     * whatever it was last bound with.
     */
    override fun convert(helper: BaseViewHolder, item: GetWalletAccountData?) {
        when (helper.itemViewType) {
            1 -> {
                item?.let {
                    helper.setText(R.id.item_type_name, it.paymentTypeName)
                        .setText(
                            R.id.item_tv_bank_name,
                            it.bankName
                        )
                        .setText(
                            R.id.item_tv_bank_id,
                            AccountFormatter.formatBank(it.accountNumber)
                        )
                }
            }
            2 -> {

                item?.let {
                    helper.setText(R.id.item_type_name, it.paymentTypeName)
                        .setText(
                            R.id.item_tv_alipay_name,
                            it.accountName
                        )
                        .setText(
                            R.id.item_tv_alipay_id,
                            AccountFormatter.formatAlipay(it.accountNumber)
                        )
                    // Rows are recycled, so both visibility states are set on each bind; otherwise
                    // a row hidden for a blank code would stay hidden when reused for an account
                    // that has one.
                    val qrcodeIv = helper.getView<AppCompatImageView>(R.id.item_iv_alipay_code)

                    if (it.qrcode.isNullOrBlank()) {
                        qrcodeIv.visibility = View.GONE
                    } else {
                        qrcodeIv.visibility = View.VISIBLE
                        ImageLoader.load(qrcodeIv, it.qrcode.toString())
                        // A new listener is set on each bind, so it captures the account for the
                        // current row and not the one the view last showed.
                        qrcodeIv.setOnClickListener { v ->
                            showAlipayQrCode(qrcodeIv, it, v)
                        }
                    }
                }
            }
            3 -> {
                item?.let {
                    helper.setText(R.id.item_type_name, it.paymentTypeName)
                        .setText(
                            R.id.item_tv_we_chat_name,
                            it.accountName
                        )
                        .setText(
                            R.id.item_tv_we_chat_id,
                            AccountFormatter.formatWeChat(it.accountNumber)
                        )
                    val qrcodeIv = helper.getView<AppCompatImageView>(R.id.item_iv_we_chat_code)
                    // Follows the same rule as the Alipay branch: a null or blank qrcode hides the
                    // thumbnail, and any other value shows it, loads it and makes it tappable.
                    if (it.qrcode.isNullOrBlank()) {
                        qrcodeIv.visibility = View.GONE
                    } else {
                        qrcodeIv.visibility = View.VISIBLE
                        ImageLoader.load(qrcodeIv, it.qrcode.toString())
                        qrcodeIv.setOnClickListener { v ->
                            showWeChatQrCode(qrcodeIv, it, v)
                        }
                    }
                }
            }
        }
    }
}
