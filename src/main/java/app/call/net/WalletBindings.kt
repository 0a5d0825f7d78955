/*
 * Each binding class takes an inflated root, finds its views by id once when it is built, and
 * exposes them as properties. The static inflate method inflates the layout with no parent and
 * passes the root to the private constructor. The two title bar bindings have public constructors
 * instead, because a screen builds them from a child view that it has already found.
 */
package app.call.net

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R

// View bindings of the wallet screens, written by hand (the build has no binding generator); each
// names its layout.

/** Binding of layout activity_wallet_new. */
class ActivityNewWalletBinding private constructor(val root: View) {
    /**
     * Ids are looked up when the binding is built, so every view must already exist in the
     * inflated layout by then.
     */
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val balanceText: TextView = root.findViewById(R.id.balance_text)
    val bankCountText: TextView = root.findViewById(R.id.bank_count_text)
    val withdrawButton: TextView = root.findViewById(R.id.withdraw_button)
    val manageText: TextView = root.findViewById(R.id.manage_text)
    val realNameRow: TextView = root.findViewById(R.id.real_name_row)

    companion object {
        // The layout is inflated without a parent and not attached, so the root that comes back
        // still has to be set as content or added to a parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityNewWalletBinding(inflater.inflate(R.layout.activity_wallet_new, null, false))
    }
}

/** Binding of layout activity_withdrawal_record. */
class ActivityWithdrawalRecordBinding private constructor(val root: View) {
    val back: ImageView = root.findViewById(R.id.back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWithdrawalRecordBinding(inflater.inflate(R.layout.activity_withdrawal_record, null, false))
    }
}

/** Binding of layout activity_bind_alipay. */
class BindAlipayBinding private constructor(val root: View) {
    /**
     * The title bar is an included layout. Its binding is built from the child with id title_bar
     * and finds its back and title views only inside that child, so the same ids elsewhere on the
     * screen cannot be picked up.
     */
    val titleBar = LayoutTitleBinding(root.findViewById(R.id.title_bar))
    val etName: EditText = root.findViewById(R.id.et_name)
    val etAccount: EditText = root.findViewById(R.id.et_account)
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etSmsCode: EditText = root.findViewById(R.id.et_sms_code)
    val tvGetCode: TextView = root.findViewById(R.id.tv_get_code)
    val ivQrcode: ImageView = root.findViewById(R.id.iv_qrcode)
    val btnSubmit: TextView = root.findViewById(R.id.btn_submit)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            BindAlipayBinding(inflater.inflate(R.layout.activity_bind_alipay, null, false))
    }
}

/** Binding of layout activity_real_name. */
class ActivityRealNameBinding private constructor(val root: View) {
    /**
     * The same pattern, with the titlebar_main layout, whose ids are back_button and title_text.
     */
    val titleBar = TitlebarMainBinding(root.findViewById(R.id.title_bar))
    val nameInput: EditText = root.findViewById(R.id.name_input)
    val idNumberInput: EditText = root.findViewById(R.id.id_number_input)
    val chineseIdButton: ImageView = root.findViewById(R.id.chinese_id_button)
    val foreignIdButton: ImageView = root.findViewById(R.id.foreign_id_button)
    val submitButton: TextView = root.findViewById(R.id.submit_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityRealNameBinding(inflater.inflate(R.layout.activity_real_name, null, false))
    }
}

/** Binding of layout activity_pay_password. */
class ActivityPayPasswordBinding private constructor(val root: View) {
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val hintText: TextView = root.findViewById(R.id.hint_text)
    val passwordInput: EditText = root.findViewById(R.id.password_input)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPayPasswordBinding(inflater.inflate(R.layout.activity_pay_password, null, false))
    }
}

/** Binding of layout layout_title (a title bar). */
class LayoutTitleBinding(val root: View) {
    /**
     * Title bar bindings wrap a view that already exists instead of inflating one, so any screen
     * that includes layout_title can use this class.
     */
    val ivBack: ImageView = root.findViewById(R.id.iv_back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
}

/** Binding of layout titlebar_main (a title bar). */
class TitlebarMainBinding(val root: View) {
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val titleText: TextView = root.findViewById(R.id.title_text)
}
