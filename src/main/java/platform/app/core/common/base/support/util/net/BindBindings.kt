/*
 * Each binding's inflate() inflates its layout detached and hands the root to the private
 * constructor, which looks up every view by id once, so the fields are ready as soon as inflate()
 * returns; the WeChat binding has no bank-name field but adds a QR-code image.
 */
package platform.app.core.common.base.support.util.net

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.call.net.LayoutTitleBinding
import com.linlitong.imapp.R

// View bindings of the bank-card and WeChat bind screens, written by hand (the build has no binding
// generator); each names its layout.

/** Binding of layout activity_bind_card. */
class ActivityBindCardBinding private constructor(val root: View) {
    val titleBar = LayoutTitleBinding(root.findViewById(R.id.title_bar))
    /**
     * Each lookup is assigned to a non-null type, so a layout lacking the id makes construction
     * throw instead of leaving a null field.
     */
    val etName: EditText = root.findViewById(R.id.et_name)
    val etAccountNumber: EditText = root.findViewById(R.id.et_account_number)
    val etBankName: EditText = root.findViewById(R.id.et_bank_name)
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etSmsCode: EditText = root.findViewById(R.id.et_sms_code)
    val tvGetCode: TextView = root.findViewById(R.id.tv_get_code)
    val btnSubmit: TextView = root.findViewById(R.id.btn_submit)

    companion object {
        // @JvmStatic lets Java call ActivityBindCardBinding.inflate(inflater) directly; inflating
        // with a null parent and attachToRoot false leaves the root unattached, for the caller to
        // set as content.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityBindCardBinding(inflater.inflate(R.layout.activity_bind_card, null, false))
    }
}

/** Binding of layout activity_bind_we_chat. */
class ActivityBindWeChatBinding private constructor(val root: View) {
    val titleBar = LayoutTitleBinding(root.findViewById(R.id.title_bar))
    val etName: EditText = root.findViewById(R.id.et_name)
    val etAccountNumber: EditText = root.findViewById(R.id.et_account_number)
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val etSmsCode: EditText = root.findViewById(R.id.et_sms_code)
    val tvGetCode: TextView = root.findViewById(R.id.tv_get_code)
    val ivQrcode: ImageView = root.findViewById(R.id.iv_qrcode)
    val btnSubmit: TextView = root.findViewById(R.id.btn_submit)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityBindWeChatBinding(inflater.inflate(R.layout.activity_bind_we_chat, null, false))
    }
}
