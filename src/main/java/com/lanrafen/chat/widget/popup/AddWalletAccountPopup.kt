/*
 * Bottom sheet listing three wallet account types; each row opens its own bind screen and then
 * closes the sheet. getImplLayoutId names the layout the base popup inflates into popupImplView,
 * which onCreate then binds before wiring the rows.
 */
package com.lanrafen.chat.widget.popup

import android.content.Context
import app.call.net.AddWalletAccountPopupBinding
import com.linlitong.imapp.R
import com.lxj.xpopup.core.BottomPopupView
import com.lanrafen.chat.feature.home.wallet.BindAlipayActivity
import com.lanrafen.chat.feature.home.wallet.BindCardActivity
import com.lanrafen.chat.feature.home.wallet.BindWeChatActivity

class AddWalletAccountPopup(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = AddWalletAccountPopupBinding.bind(popupImplView)
        binding.weChatItem.setOnClickListener {
            // The screen is started before dismiss is called, and the alipay and bank card rows
            // keep the same order.
            BindWeChatActivity.start(context)
            dismiss()

        }
        binding.alipayItem.setOnClickListener {
            BindAlipayActivity.start(context)
            dismiss()

        }
        binding.bankCardItem.setOnClickListener {
            BindCardActivity.start(context)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_wallet_account
    }

}
