/*
 * Each class holds a popup's inflated root and looks up its child views once, while bind()
 * constructs it. bind() is the only way to make one, and @JvmStatic lets Java call it as a static
 * method. The lookups search only under the given root, so each binding needs the root of its own
 * layout.
 */
package app.call.net

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.linlitong.imapp.R

// View bindings of the popups (widget/popup), written by hand (the build has no binding
// generator); each names its layout.

/** Binding of layout popup_add_wallet_account. */
class AddWalletAccountPopupBinding private constructor(val root: View) {
    /**
     * The property's type sets findViewById's type argument. An id missing from root yields null,
     * which Kotlin's check on the non-null property turns into a NullPointerException at bind
     * time.
     */
    val weChatItem: TextView = root.findViewById(R.id.we_chat_item)
    val alipayItem: TextView = root.findViewById(R.id.alipay_item)
    val bankCardItem: TextView = root.findViewById(R.id.bank_card_item)

    companion object {
        @JvmStatic
        fun bind(view: View) = AddWalletAccountPopupBinding(view)
    }
}

/** Binding of layout popup_comment. */
class CommentPopupBinding private constructor(val root: View) {
    /**
     * Lookups run in declaration order at construction, and the properties keep those views even
     * if the tree changes later.
     */
    val commentInput: EditText = root.findViewById(R.id.comment_input)
    val sendButton: TextView = root.findViewById(R.id.send_button)

    companion object {
        @JvmStatic
        fun bind(view: View) = CommentPopupBinding(view)
    }
}

/** Binding of layout popup_dynamic_more. */
class DynamicMorePopupBinding private constructor(val root: View) {
    val removeButton: TextView = root.findViewById(R.id.remove_button)

    companion object {
        @JvmStatic
        fun bind(view: View) = DynamicMorePopupBinding(view)
    }
}

/** Binding of layout popup_select_image. */
class SelectImagePopupBinding private constructor(val root: View) {
    val firstOption: TextView = root.findViewById(R.id.first_option)
    val secondOption: TextView = root.findViewById(R.id.second_option)
    /**
     * cancel_button also appears in PublishRangePopupBinding, but each lookup searches only its
     * own root, so the shared id does not clash.
     */
    val cancelButton: TextView = root.findViewById(R.id.cancel_button)

    companion object {
        @JvmStatic
        fun bind(view: View) = SelectImagePopupBinding(view)
    }
}

/** Binding of layout popup_pay_password. */
class PayPasswordPopupBinding private constructor(val root: View) {
    val passwordInput: EditText = root.findViewById(R.id.password_input)

    companion object {
        @JvmStatic
        fun bind(view: View) = PayPasswordPopupBinding(view)
    }
}

/** Binding of layout popup_publish_range. */
class PublishRangePopupBinding private constructor(val root: View) {
    val friendsVisibleOption: TextView = root.findViewById(R.id.friends_visible_option)
    val selfVisibleOption: TextView = root.findViewById(R.id.self_visible_option)
    val cancelButton: TextView = root.findViewById(R.id.cancel_button)

    companion object {
        @JvmStatic
        fun bind(view: View) = PublishRangePopupBinding(view)
    }
}

/** Binding of layout popup_read_notice. */
class ReadNoticePopupBinding private constructor(val root: View) {
    val contentText: TextView = root.findViewById(R.id.content_text)
    val closeButton: TextView = root.findViewById(R.id.close_button)

    companion object {
        @JvmStatic
        fun bind(view: View) = ReadNoticePopupBinding(view)
    }
}
