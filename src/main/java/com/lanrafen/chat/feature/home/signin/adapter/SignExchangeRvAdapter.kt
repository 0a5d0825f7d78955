/*
 * Shows a list of exchange option labels, each with an image, a checkbox and a background that
 * marks one row as selected; selectedPosition decides which row that is and is read each time a
 * row is bound.
 */
package com.lanrafen.chat.feature.home.signin.adapter

import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import app.call.net.ImageLoader

class SignExchangeRvAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sign_exchange) {
    /**
     * Starts at 0, so the first row is selected. Changing it only shows once the affected rows are
     * bound again.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.item_name, item)
        val imageView = helper.getView<AppCompatImageView>(R.id.item_iv)
        // The same fixed remote image is loaded for every row, whatever the item is.
        ImageLoader.load(imageView, "https://www.shutterstock.com/shutterstock/photos/2406700159/display_1500/stock-photo-solitary-tree-loses-leaves-in-a-misty-landscape-with-lots-of-candles-2406700159.jpg")

        val checkbox = helper.getView<CheckBox>(R.id.item_cb)

        // The row's current adapter position goes into its tag, and the next check compares that
        // tag with selectedPosition.
        helper.itemView.tag = helper.adapterPosition

        // Only the selected row gets a clickable checkbox and the "y" background; every other row
        // gets the "n" background and a checkbox that cannot be clicked.
        if (helper.itemView.tag == selectedPosition) {
            checkbox.isClickable = true
            helper.itemView.background = AppCompatResources.getDrawable(mContext, R.drawable.bg_item_select_y)
        } else {
            checkbox.isClickable = false
            helper.itemView.background = AppCompatResources.getDrawable(mContext, R.drawable.bg_item_select_n)
        }
    }

    /**
     * Each position gets its own view type, so a holder made for one position is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
