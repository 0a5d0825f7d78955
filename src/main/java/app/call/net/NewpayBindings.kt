/*
 * Hand-written binding classes. SimpleDataBinding supplies the ViewDataBinding hooks around a
 * single dirty flag. PwdStepBinding and ContainerBinding add the one view that password steps and
 * step hosts read, and each layout's subclass looks up its views once, at construction.
 * WalletAccountActivityBinding is the only binding here that observes data: setData registers
 * three observable fields, and a change to any of them marks the binding dirty so the next
 * executeBindings copies them into text views. ActivitySelectGroupMemberBinding stands apart as a
 * plain view holder.
 */
package app.call.net

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrafen.newpay.feature.account.AccountActivity
import com.linlitong.imapp.R
import com.nortanex.androidutils.widget.imageview.TioImageView
import com.nortanex.androidutils.widget.titlebar.WtTitleBar

// Bindings of the newpay module's layouts (com.lanrafen.newpay.DataBinderMapperImpl makes them from
// their root tags), of the session info page (com.lanrafen.session.DataBinderMapperImpl) and of the
// group member picker, written by hand (the build has no binding generator). Each binding of layout
// x is named after x and holds the views the code reads; a layout no screen of this code reads is a
// bare root with its tag, and its binding holds only the root.

/**
 * What the data bindings here share: the root, its layout tag cleared and the binding kept on it
 * (as data binding does), and whether a rebind is due; one that shows data overrides bind().
 */
open class SimpleDataBinding(component: DataBindingComponent?, root: View, localFieldCount: Int = 0) :
    ViewDataBinding(component, root, localFieldCount) {
    /**
     * Starts true, so a new binding reports pending bindings until executeBindings first runs.
     */
    private var dirty = true

    init {
        // Clears the plain tag (the layout tag the mapper matched), as generated bindings do;
        // setRootTag then stores the binding on the root, where DataBindingUtil.getBinding finds
        // it.
        root.tag = null
        setRootTag(root)
    }

    /**
     * Called on every executeBindings after dirty is cleared; the base version does nothing, so
     * rebinding a bare-root binding has no effect.
     */
    protected open fun bind() {}

    override fun executeBindings() {
        dirty = false
        bind()
    }

    /**
     * Any registered observable's change marks the binding dirty, and returning true makes
     * ViewDataBinding schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    /**
     * By default no variable is known, so every id is reported as not set.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Sets dirty before requesting the rebind, so hasPendingBindings stays true until the
     * scheduled executeBindings clears it.
     */
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty
}

/** A step where a six-digit password is typed (etPwd). */
open class PwdStepBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    /**
     * Found once, at construction; a layout bound with this class that lacks et_pwd makes the
     * non-null field's check throw there.
     */
    @JvmField val etPwd: EditText = root.findViewById(R.id.et_pwd)
}

/** A screen that shows its steps in one container. */
open class ContainerBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    /**
     * Every layout bound as a ContainerBinding must contain R.id.container, or construction
     * throws.
     */
    @JvmField val container: View = root.findViewById(R.id.container)
}

/** Binding of layout wallet_account_activity: the real-name info of AccountActivity (variable data). */
class WalletAccountActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root, 3) {
    /**
     * These three views are exposed to the screen; the text views below stay private and change
     * only in bind.
     */
    @JvmField val contentView: View = root.findViewById(R.id.content_view)
    @JvmField val topSpace: View = root.findViewById(R.id.top_space)
    @JvmField val bottomSpace: View = root.findViewById(R.id.bottom_space)
    private val nameText: TextView = root.findViewById(R.id.tv_name)
    private val cardNoText: TextView = root.findViewById(R.id.tv_card_no)
    private val mobileText: TextView = root.findViewById(R.id.tv_mobile)
    /**
     * The page itself is the bound variable; while it is null, bind returns early and the texts
     * keep their last values.
     */
    private var data: AccountActivity? = null

    /** Shows the page's fields, and again each time one changes. */
    fun setData(data: AccountActivity?) {
        this.data = data
        // Slots 0 to 2 match the local field count of 3. Registering a slot with another object
        // drops the old listener, and null just unregisters it, so switching pages never leaves
        // the old page's fields observed.
        updateRegistration(0, data?.nameField)
        updateRegistration(1, data?.cardNoField)
        updateRegistration(2, data?.mobileField)
        // Forces a rebind even when the same page is set again, since the texts are copied only in
        // bind.
        invalidateAll()
    }

    /** Variable 1 is data (the mapper's BR names). */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Every other id is rejected, so the mapper's other variables leave this binding
        // untouched.
        if (variableId != 1) return false
        // A value that is not an AccountActivity throws ClassCastException here.
        setData(value as AccountActivity?)
        return true
    }

    override fun bind() {
        // Each field's current value is read at rebind time; a null value shows as empty text.
        val page = data ?: return
        nameText.text = page.nameField.get()
        cardNoText.text = page.cardNoField.get()
        mobileText.text = page.mobileField.get()
    }
}

/** Binding of layout wallet_add_bankcard_activity. */
class WalletAddBankcardActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)
    @JvmField val fragmentContainer: View = root.findViewById(R.id.fragment_container)
}

/** Binding of layout wallet_my_bankcard_activity. */
class WalletMyBankcardActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}

/** Binding of layout wallet_find_pay_pwd_fragment_one: the SMS code step. */
class WalletFindPayPwdFragmentOneBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    /**
     * FindPayPwdFragment fills tvPhone with the masked number, lets tvGetCode request the SMS, and
     * reads etCode when tvNext is tapped.
     */
    @JvmField val tvPhone: TextView = root.findViewById(R.id.tv_phone)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    @JvmField val tvGetCode: TextView = root.findViewById(R.id.tv_get_code)
    @JvmField val tvNext: TextView = root.findViewById(R.id.tv_next)
}

/** Binding of layout wallet_add_bankcard_fragment: the card's number and bank. */
class WalletAddBankcardFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    @JvmField val etCardNo: EditText = root.findViewById(R.id.et_card_no)
    @JvmField val etBankName: EditText = root.findViewById(R.id.et_bank_name)
    @JvmField val tvConfirm: TextView = root.findViewById(R.id.tv_confirm)
}

/** Binding of layout wallet_verify_paypwd_fragment: the prompt and the password. */
class WalletVerifyPaypwdFragmentBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root) {
    /**
     * Adds the prompt to the inherited et_pwd lookup, so this layout needs both ids.
     */
    @JvmField val tvPrompt: TextView = root.findViewById(R.id.tv_prompt)
}

/**
 * These three step hosts differ only by layout, and each layout must contain R.id.container.
 */
class WalletSetupPayPwdActivityBinding(c: DataBindingComponent?, root: View) : ContainerBinding(c, root)
class WalletFindPayPwdActivityBinding(c: DataBindingComponent?, root: View) : ContainerBinding(c, root)
class WalletModifyPayPwdActivityBinding(c: DataBindingComponent?, root: View) : ContainerBinding(c, root)

/**
 * The password steps of setup, find and modify share the et_pwd lookup. Find's two and three are
 * the layouts FindPayPwdFragment passes to showPwdStep, and modify's two and three are the ones
 * NewPayPwdFragment passes.
 */
class WalletSetupPayPwdFragmentOneBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)
class WalletSetupPayPwdFragmentTwoBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)
class WalletFindPayPwdFragmentTwoBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)
class WalletFindPayPwdFragmentThreeBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)
class WalletModifyPayPwdFragmentTwoBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)
class WalletModifyPayPwdFragmentThreeBinding(c: DataBindingComponent?, root: View) : PwdStepBinding(c, root)

// Bare roots.
class WalletBillActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
/**
 * Like the one above, these get only the root-tag handling and dirty flag; no view is looked up,
 * so the layout's ids are not checked.
 */
class WalletBillDetailActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletBillFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletChooseBankcardDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletOpenRedpaperDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletOpenWalletActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletPaperCardDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletPaperPacketDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletPaperdetailActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeResultActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeResultFragmentFailedBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeResultFragmentProcessBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRechargeResultFragmentSuccessBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpacketActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpacketReceiveFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpacketSendFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperExclutiveFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperP2pFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperPinFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRedpaperSingleFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletRemoveBankcardActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletSafeSettingActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletTestCollapsingBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWalletActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawDetailActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawDetailFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawDialogBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawRecordActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawResultActivityBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)
class WalletWithdrawResultFragmentBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root)

/** Binding of layout session_session_info_p2p_activity (the session module's info page of a one-to-one chat). */
class P2PSessionInfoBinding(c: DataBindingComponent?, root: View) : SimpleDataBinding(c, root) {
    // The root itself, exposed under its own name next to the views looked up inside it.
    @JvmField val rootView: View = root
    @JvmField val bizDetailLayout: View = root.findViewById(R.id.biz_detail_layout)
    @JvmField val avatarView: TioImageView = root.findViewById(R.id.avatar_view)
    @JvmField val nameText: TextView = root.findViewById(R.id.name_text)
    @JvmField val firstSwitch: SwitchCompat = root.findViewById(R.id.first_switch)
    @JvmField val secondSwitch: SwitchCompat = root.findViewById(R.id.second_switch)
    @JvmField val firstActionView: View = root.findViewById(R.id.first_action_view)
    @JvmField val secondActionView: View = root.findViewById(R.id.second_action_view)
}

/** Binding of layout activity_select_group_member (a view binding). */
class ActivitySelectGroupMemberBinding private constructor(val root: View) {
    /**
     * This is not a ViewDataBinding: there is no tag handling, dirty flag or rebind, and root is a
     * plain val.
     */
    @JvmField val toolbar: WtTitleBar = root.findViewById(R.id.toolbar)
    @JvmField val searchInput: EditText = root.findViewById(R.id.search_input)
    @JvmField val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        // Inflates with no parent, so the root element's layout_width and layout_height are not
        // applied until the view is added to a parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivitySelectGroupMemberBinding(inflater.inflate(R.layout.activity_select_group_member, null, false))
    }
}
