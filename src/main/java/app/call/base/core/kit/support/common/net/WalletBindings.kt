/*
 * Wraps the inflated layouts of two wallet screens in classes whose fields hold their views, each
 * looked up once by id when the binding is made. Each class is built only through its companion's
 * inflate, which inflates the layout with no parent and unattached, so root has no parent until
 * the caller places it. The account layout's title bar is handed to a TitlebarMainBinding over the
 * view with id title_bar.
 */
package app.call.base.core.kit.support.common.net

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.call.net.TitlebarMainBinding
import com.linlitong.imapp.R

// View bindings of two wallet screens, written by hand (the build has no binding generator); each
// names its layout.

/** Binding of layout activity_wallet_account. */
class WalletAccountBinding private constructor(val root: View) {
    val titleBar = TitlebarMainBinding(root.findViewById(R.id.title_bar))
    /**
     * findViewById's result is checked against the field's non-null type when the binding is
     * built, so a layout missing this id throws at inflate time rather than at first use.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val addButton: TextView = root.findViewById(R.id.add_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            WalletAccountBinding(inflater.inflate(R.layout.activity_wallet_account, null, false))
    }
}

/** Binding of layout activity_withdraw_deposit. */
class WithdrawDepositBinding private constructor(val root: View) {
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val recordButton: TextView = root.findViewById(R.id.record_button)
    val selectAccountButton: TextView = root.findViewById(R.id.select_account_button)
    val accountNameText: TextView = root.findViewById(R.id.account_name_text)
    val accountNumberText: TextView = root.findViewById(R.id.account_number_text)
    val amountInput: EditText = root.findViewById(R.id.amount_input)
    val balanceText: TextView = root.findViewById(R.id.balance_text)
    val withdrawAllButton: TextView = root.findViewById(R.id.withdraw_all_button)
    val withdrawTimeText: TextView = root.findViewById(R.id.withdraw_time_text)
    val submitButton: TextView = root.findViewById(R.id.submit_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            WithdrawDepositBinding(inflater.inflate(R.layout.activity_withdraw_deposit, null, false))
    }
}
