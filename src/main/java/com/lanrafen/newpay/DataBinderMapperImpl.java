/*
 * Maps the layout resources of this package to their binding classes for androidx data binding. A
 * static table turns each R.layout id into a private number from 1 to 50. getDataBinder switches
 * on that number, checks that the root view's tag names the same layout, and builds the matching
 * binding object from the given component and view. A second table runs the other way, from tag
 * string to R.layout id, for getLayoutId, and a small table gives names for the ids that
 * convertBrIdToString receives. collectDependencies lists seven mappers from the library modules
 * this one builds on.
 */
package com.lanrafen.newpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.call.net.WalletRedpaperPinFragmentBinding;
import app.call.net.WalletPaperdetailActivityBinding;
import app.call.net.WalletRedpacketActivityBinding;
import app.call.net.WalletAccountActivityBinding;
import app.call.net.WalletFindPayPwdFragmentThreeBinding;
import app.call.net.WalletWithdrawActivityBinding;
import app.call.net.WalletFindPayPwdFragmentTwoBinding;
import app.call.net.WalletRechargeActivityBinding;
import app.call.net.WalletRedpaperSingleFragmentBinding;
import app.call.net.WalletRedpacketReceiveFragmentBinding;
import app.call.net.WalletAddBankcardActivityBinding;
import app.call.net.WalletModifyPayPwdActivityBinding;
import app.call.net.WalletRechargeDialogBinding;
import app.call.net.WalletRemoveBankcardActivityBinding;
import app.call.net.WalletWithdrawDetailActivityBinding;
import app.call.net.WalletAddBankcardFragmentBinding;
import app.call.net.WalletModifyPayPwdFragmentThreeBinding;
import app.call.net.WalletRedpacketSendFragmentBinding;
import app.call.net.WalletSafeSettingActivityBinding;
import app.call.net.WalletModifyPayPwdFragmentTwoBinding;
import app.call.net.WalletRechargeResultActivityBinding;
import app.call.net.WalletSetupPayPwdActivityBinding;
import app.call.net.WalletWithdrawDetailFragmentBinding;
import app.call.net.WalletBillActivityBinding;
import app.call.net.WalletMyBankcardActivityBinding;
import app.call.net.WalletRedpaperActivityBinding;
import app.call.net.WalletSetupPayPwdFragmentOneBinding;
import app.call.net.WalletWithdrawDialogBinding;
import app.call.net.WalletRechargeResultFragmentFailedBinding;
import app.call.net.WalletOpenRedpaperDialogBinding;
import app.call.net.WalletSetupPayPwdFragmentTwoBinding;
import app.call.net.WalletBillDetailActivityBinding;
import app.call.net.WalletRedpaperDialogBinding;
import app.call.net.WalletWithdrawRecordActivityBinding;
import app.call.net.WalletRechargeResultFragmentProcessBinding;
import app.call.net.WalletOpenWalletActivityBinding;
import app.call.net.WalletRedpaperExclutiveFragmentBinding;
import app.call.net.WalletTestCollapsingBinding;
import app.call.net.WalletBillFragmentBinding;
import app.call.net.WalletVerifyPaypwdFragmentBinding;
import app.call.net.WalletWithdrawResultActivityBinding;
import app.call.net.WalletChooseBankcardDialogBinding;
import app.call.net.WalletPaperCardDialogBinding;
import app.call.net.WalletRechargeResultFragmentSuccessBinding;
import app.call.net.WalletRedpaperP2pFragmentBinding;
import app.call.net.WalletFindPayPwdActivityBinding;
import app.call.net.WalletPaperPacketDialogBinding;
import app.call.net.WalletWalletActivityBinding;
import app.call.net.WalletWithdrawResultFragmentBinding;
import app.call.net.WalletFindPayPwdFragmentOneBinding;

/**
 * Holds no instance state: every table is a static field or lives in a static nested class. Any
 * number of instances therefore share the same lookups and need no setup beyond construction, and
 * the tables are filled by static initializers before any method here can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". A number of 0 would make its
   * layout unbindable. Each number must also be unique, since it is the case label that picks the
   * binding class.
   */
  private static final int LAYOUT_WALLETACCOUNTACTIVITY = 1;

  private static final int LAYOUT_WALLETADDBANKCARDACTIVITY = 2;

  /**
   * An activity layout and a fragment layout with the same stem, such as add_bankcard here, get
   * separate numbers, tags and binding classes. Neither can stand in for the other.
   */
  private static final int LAYOUT_WALLETADDBANKCARDFRAGMENT = 3;

  private static final int LAYOUT_WALLETBILLACTIVITY = 4;

  private static final int LAYOUT_WALLETBILLDETAILACTIVITY = 5;

  private static final int LAYOUT_WALLETBILLFRAGMENT = 6;

  private static final int LAYOUT_WALLETCHOOSEBANKCARDDIALOG = 7;

  private static final int LAYOUT_WALLETFINDPAYPWDACTIVITY = 8;

  /**
   * Numbers 9 to 11 follow the alphabetical order of the suffixes (one, three, two), not their
   * numeric meaning. Only uniqueness matters to the lookup and the switch, so a new layout can
   * take any unused positive number, as long as the constant, the put and the case all agree.
   */
  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTONE = 9;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE = 10;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO = 11;

  private static final int LAYOUT_WALLETMODIFYPAYPWDACTIVITY = 12;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE = 13;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO = 14;

  private static final int LAYOUT_WALLETMYBANKCARDACTIVITY = 15;

  private static final int LAYOUT_WALLETOPENREDPAPERDIALOG = 16;

  private static final int LAYOUT_WALLETOPENWALLETACTIVITY = 17;

  private static final int LAYOUT_WALLETPAPERCARDDIALOG = 18;

  private static final int LAYOUT_WALLETPAPERPACKETDIALOG = 19;

  /**
   * The constant joins PAPER and DETAIL, and so does the layout name it is paired with below,
   * wallet_paperdetail_activity. The tag string compared in the switch follows the layout name,
   * not the constant.
   */
  private static final int LAYOUT_WALLETPAPERDETAILACTIVITY = 20;

  private static final int LAYOUT_WALLETRECHARGEACTIVITY = 21;

  private static final int LAYOUT_WALLETRECHARGEDIALOG = 22;

  private static final int LAYOUT_WALLETRECHARGERESULTACTIVITY = 23;

  /**
   * Numbers 24 to 26 belong to three distinct result fragment layouts, failed, process and
   * success. Each has its own tag string and binding class.
   */
  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED = 24;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS = 25;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS = 26;

  private static final int LAYOUT_WALLETREDPACKETACTIVITY = 27;

  private static final int LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT = 28;

  private static final int LAYOUT_WALLETREDPACKETSENDFRAGMENT = 29;

  private static final int LAYOUT_WALLETREDPAPERACTIVITY = 30;

  private static final int LAYOUT_WALLETREDPAPERDIALOG = 31;

  /**
   * The spelling EXCLUTIVE is carried the same way by the layout name, the tag string, the
   * constant and the binding class. All four must keep the same spelling for the tag match to
   * succeed.
   */
  private static final int LAYOUT_WALLETREDPAPEREXCLUTIVEFRAGMENT = 32;

  private static final int LAYOUT_WALLETREDPAPERP2PFRAGMENT = 33;

  private static final int LAYOUT_WALLETREDPAPERPINFRAGMENT = 34;

  private static final int LAYOUT_WALLETREDPAPERSINGLEFRAGMENT = 35;

  private static final int LAYOUT_WALLETREMOVEBANKCARDACTIVITY = 36;

  private static final int LAYOUT_WALLETSAFESETTINGACTIVITY = 37;

  private static final int LAYOUT_WALLETSETUPPAYPWDACTIVITY = 38;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE = 39;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO = 40;

  private static final int LAYOUT_WALLETTESTCOLLAPSING = 41;

  /**
   * This layout writes paypwd as one word, unlike the pay_pwd layouts around it. Its put, its case
   * string and its reverse-table key all use that exact form.
   */
  private static final int LAYOUT_WALLETVERIFYPAYPWDFRAGMENT = 42;

  private static final int LAYOUT_WALLETWALLETACTIVITY = 43;

  private static final int LAYOUT_WALLETWITHDRAWACTIVITY = 44;

  private static final int LAYOUT_WALLETWITHDRAWDETAILACTIVITY = 45;

  private static final int LAYOUT_WALLETWITHDRAWDETAILFRAGMENT = 46;

  private static final int LAYOUT_WALLETWITHDRAWDIALOG = 47;

  private static final int LAYOUT_WALLETWITHDRAWRECORDACTIVITY = 48;

  private static final int LAYOUT_WALLETWITHDRAWRESULTACTIVITY = 49;

  /**
   * 50 is the highest number in use. It matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and the count of puts in each of
   * their static blocks.
   */
  private static final int LAYOUT_WALLETWITHDRAWRESULTFRAGMENT = 50;

  /**
   * Keyed by the R.layout resource id, valued by the private numbers above. getDataBinder makes
   * one lookup here before its switch. The field is public and the array can be changed after
   * setup, so a put from elsewhere would change which layouts getDataBinder accepts. The capacity
   * of 50 lets the 50 entries below fit without the array growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put links one R.layout id to its private number. Example:
    // R.layout.wallet_account_activity maps to 1, so a view passed with that layout id reaches the
    // first case of the switch. A layout missing from this block yields 0 from get and is never
    // bound here, even if a case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_account_activity, LAYOUT_WALLETACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_add_bankcard_activity, LAYOUT_WALLETADDBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_add_bankcard_fragment, LAYOUT_WALLETADDBANKCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_activity, LAYOUT_WALLETBILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_detail_activity, LAYOUT_WALLETBILLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_fragment, LAYOUT_WALLETBILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_choose_bankcard_dialog, LAYOUT_WALLETCHOOSEBANKCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_find_pay_pwd_activity, LAYOUT_WALLETFINDPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_find_pay_pwd_fragment_one, LAYOUT_WALLETFINDPAYPWDFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_find_pay_pwd_fragment_three, LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_find_pay_pwd_fragment_two, LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_modify_pay_pwd_activity, LAYOUT_WALLETMODIFYPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_modify_pay_pwd_fragment_three, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_modify_pay_pwd_fragment_two, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_my_bankcard_activity, LAYOUT_WALLETMYBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_open_redpaper_dialog, LAYOUT_WALLETOPENREDPAPERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_open_wallet_activity, LAYOUT_WALLETOPENWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_paper_card_dialog, LAYOUT_WALLETPAPERCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_paper_packet_dialog, LAYOUT_WALLETPAPERPACKETDIALOG);
    // The R.layout id of wallet_paperdetail_activity is paired with
    // LAYOUT_WALLETPAPERDETAILACTIVITY. Pairing a layout id with a neighbour's constant would send
    // views of that layout to the neighbour's case, where the tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_paperdetail_activity, LAYOUT_WALLETPAPERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_activity, LAYOUT_WALLETRECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_dialog, LAYOUT_WALLETRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_result_activity, LAYOUT_WALLETRECHARGERESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_result_fragment_failed, LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED);
    // Puts follow the alphabetical order of the layout names. SparseIntArray keeps its keys sorted
    // by resource id internally, so this order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_result_fragment_process, LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_recharge_result_fragment_success, LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpacket_activity, LAYOUT_WALLETREDPACKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpacket_receive_fragment, LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpacket_send_fragment, LAYOUT_WALLETREDPACKETSENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_activity, LAYOUT_WALLETREDPAPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_dialog, LAYOUT_WALLETREDPAPERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_exclutive_fragment, LAYOUT_WALLETREDPAPEREXCLUTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_p2p_fragment, LAYOUT_WALLETREDPAPERP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_pin_fragment, LAYOUT_WALLETREDPAPERPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_redpaper_single_fragment, LAYOUT_WALLETREDPAPERSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_remove_bankcard_activity, LAYOUT_WALLETREMOVEBANKCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_safe_setting_activity, LAYOUT_WALLETSAFESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_setup_pay_pwd_activity, LAYOUT_WALLETSETUPPAYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_setup_pay_pwd_fragment_one, LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_setup_pay_pwd_fragment_two, LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO);
    // wallet_test_collapsing is entered like every other layout and gets number 41. Views of that
    // layout are therefore bound through the same tag check as the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_test_collapsing, LAYOUT_WALLETTESTCOLLAPSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_verify_paypwd_fragment, LAYOUT_WALLETVERIFYPAYPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_wallet_activity, LAYOUT_WALLETWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_activity, LAYOUT_WALLETWITHDRAWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_detail_activity, LAYOUT_WALLETWITHDRAWDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_detail_fragment, LAYOUT_WALLETWITHDRAWDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_dialog, LAYOUT_WALLETWITHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_record_activity, LAYOUT_WALLETWITHDRAWRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_result_activity, LAYOUT_WALLETWITHDRAWRESULTACTIVITY);
    // Last of the 50 entries. The block needs exactly one put per constant for every case in the
    // switch to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_withdraw_result_fragment, LAYOUT_WALLETWITHDRAWRESULTFRAGMENT);
  }

  /**
   * Builds a new list on every call, holding one new mapper per dependency module: the androidx
   * base adapters, two com.lanrafen modules and four com.nortanex modules. The initial capacity of
   * 7 equals the number of adds. This class only creates and returns these mappers and does not
   * call into them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrafen.common.DataBinderMapperImpl());
    result.add(new com.lanrafen.verification.DataBinderMapperImpl());
    result.add(new com.nortanex.androidutils.DataBinderMapperImpl());
    result.add(new com.nortanex.db.DataBinderMapperImpl());
    result.add(new com.nortanex.httpclient.DataBinderMapperImpl());
    result.add(new com.nortanex.imclient.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the app-wide layout id to the private number. Example:
    // R.layout.wallet_bill_fragment gives 6. A layout id not in the table, such as one from
    // another module, gives 0, fails the test below and falls through to return null without the
    // view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view of some
      // other module's layout therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected with a plain RuntimeException before any case runs. This is
        // separate from the IllegalArgumentException the cases throw for a tag that is present but
        // does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the literal "layout/<layout name>_0",
      // build the matching binding class from component and view on a match, and otherwise throw
      // IllegalArgumentException naming the layout and the received tag. equals is called on the
      // literal, so a tag that is not a String fails the match instead of raising a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETACCOUNTACTIVITY: {
          // Example: layoutId R.layout.wallet_account_activity gives 1. A view tagged
          // "layout/wallet_account_activity_0" returns a new WalletAccountActivityBinding, and any
          // other non-null tag throws with that tag's text in the message.
          if ("layout/wallet_account_activity_0".equals(tag)) {
            return new WalletAccountActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDBANKCARDACTIVITY: {
          if ("layout/wallet_add_bankcard_activity_0".equals(tag)) {
            return new WalletAddBankcardActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDBANKCARDFRAGMENT: {
          if ("layout/wallet_add_bankcard_fragment_0".equals(tag)) {
            return new WalletAddBankcardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_bankcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLACTIVITY: {
          if ("layout/wallet_bill_activity_0".equals(tag)) {
            return new WalletBillActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLDETAILACTIVITY: {
          if ("layout/wallet_bill_detail_activity_0".equals(tag)) {
            return new WalletBillDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_detail_activity is invalid. Received: " + tag);
        }
        // Traced case: R.layout.wallet_bill_fragment maps to 6, and the view's tag must equal
        // "layout/wallet_bill_fragment_0" for a WalletBillFragmentBinding to be built. This
        // literal must equal the key of the same layout in InnerLayoutIdLookup, or getLayoutId and
        // this method would disagree about one view.
        case  LAYOUT_WALLETBILLFRAGMENT: {
          if ("layout/wallet_bill_fragment_0".equals(tag)) {
            return new WalletBillFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCHOOSEBANKCARDDIALOG: {
          if ("layout/wallet_choose_bankcard_dialog_0".equals(tag)) {
            return new WalletChooseBankcardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_choose_bankcard_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDACTIVITY: {
          if ("layout/wallet_find_pay_pwd_activity_0".equals(tag)) {
            return new WalletFindPayPwdActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_activity is invalid. Received: " + tag);
        }
        // The three find_pay_pwd fragment cases sit in the order one, three, two, matching their
        // constants. A switch picks its case by value, so the order of cases changes nothing.
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTONE: {
          if ("layout/wallet_find_pay_pwd_fragment_one_0".equals(tag)) {
            return new WalletFindPayPwdFragmentOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE: {
          if ("layout/wallet_find_pay_pwd_fragment_three_0".equals(tag)) {
            return new WalletFindPayPwdFragmentThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_find_pay_pwd_fragment_two_0".equals(tag)) {
            return new WalletFindPayPwdFragmentTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDACTIVITY: {
          if ("layout/wallet_modify_pay_pwd_activity_0".equals(tag)) {
            return new WalletModifyPayPwdActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE: {
          if ("layout/wallet_modify_pay_pwd_fragment_three_0".equals(tag)) {
            return new WalletModifyPayPwdFragmentThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_modify_pay_pwd_fragment_two_0".equals(tag)) {
            return new WalletModifyPayPwdFragmentTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        // Every case builds its binding with the same two arguments, the component passed to this
        // method and the tagged view. The component is handed on as received, including when it is
        // null.
        case  LAYOUT_WALLETMYBANKCARDACTIVITY: {
          if ("layout/wallet_my_bankcard_activity_0".equals(tag)) {
            return new WalletMyBankcardActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_my_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETOPENREDPAPERDIALOG: {
          if ("layout/wallet_open_redpaper_dialog_0".equals(tag)) {
            return new WalletOpenRedpaperDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_open_redpaper_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETOPENWALLETACTIVITY: {
          if ("layout/wallet_open_wallet_activity_0".equals(tag)) {
            return new WalletOpenWalletActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_open_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPAPERCARDDIALOG: {
          if ("layout/wallet_paper_card_dialog_0".equals(tag)) {
            return new WalletPaperCardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paper_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPAPERPACKETDIALOG: {
          if ("layout/wallet_paper_packet_dialog_0".equals(tag)) {
            return new WalletPaperPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paper_packet_dialog is invalid. Received: " + tag);
        }
        // The literal uses wallet_paperdetail_activity, matching the layout name, while the
        // constant reads PAPERDETAIL. A tag written in another form for this layout would throw
        // here even though the layout id was found.
        case  LAYOUT_WALLETPAPERDETAILACTIVITY: {
          if ("layout/wallet_paperdetail_activity_0".equals(tag)) {
            return new WalletPaperdetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paperdetail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGEACTIVITY: {
          if ("layout/wallet_recharge_activity_0".equals(tag)) {
            return new WalletRechargeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGEDIALOG: {
          if ("layout/wallet_recharge_dialog_0".equals(tag)) {
            return new WalletRechargeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTACTIVITY: {
          if ("layout/wallet_recharge_result_activity_0".equals(tag)) {
            return new WalletRechargeResultActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_activity is invalid. Received: " + tag);
        }
        // Failed, process and success are separate layouts. A view tagged for one of them but
        // passed with another's layout id reaches the other's case, where the tag differs and the
        // method throws instead of building the wrong binding class.
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED: {
          if ("layout/wallet_recharge_result_fragment_failed_0".equals(tag)) {
            return new WalletRechargeResultFragmentFailedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS: {
          if ("layout/wallet_recharge_result_fragment_process_0".equals(tag)) {
            return new WalletRechargeResultFragmentProcessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS: {
          if ("layout/wallet_recharge_result_fragment_success_0".equals(tag)) {
            return new WalletRechargeResultFragmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_success is invalid. Received: " + tag);
        }
        // The redpacket layouts (activity, receive fragment, send fragment) and the redpaper
        // layouts further down are distinct names with distinct numbers, tags and binding classes.
        // A tag for one set never matches a case from the other.
        case  LAYOUT_WALLETREDPACKETACTIVITY: {
          if ("layout/wallet_redpacket_activity_0".equals(tag)) {
            return new WalletRedpacketActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT: {
          if ("layout/wallet_redpacket_receive_fragment_0".equals(tag)) {
            return new WalletRedpacketReceiveFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_receive_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPACKETSENDFRAGMENT: {
          if ("layout/wallet_redpacket_send_fragment_0".equals(tag)) {
            return new WalletRedpacketSendFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_send_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERACTIVITY: {
          if ("layout/wallet_redpaper_activity_0".equals(tag)) {
            return new WalletRedpaperActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERDIALOG: {
          if ("layout/wallet_redpaper_dialog_0".equals(tag)) {
            return new WalletRedpaperDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_dialog is invalid. Received: " + tag);
        }
        // Here the tag literal, the binding class and the layout name all use the exclutive
        // spelling. Renaming one without the others breaks this match.
        case  LAYOUT_WALLETREDPAPEREXCLUTIVEFRAGMENT: {
          if ("layout/wallet_redpaper_exclutive_fragment_0".equals(tag)) {
            return new WalletRedpaperExclutiveFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_exclutive_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERP2PFRAGMENT: {
          if ("layout/wallet_redpaper_p2p_fragment_0".equals(tag)) {
            return new WalletRedpaperP2pFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_p2p_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERPINFRAGMENT: {
          if ("layout/wallet_redpaper_pin_fragment_0".equals(tag)) {
            return new WalletRedpaperPinFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERSINGLEFRAGMENT: {
          if ("layout/wallet_redpaper_single_fragment_0".equals(tag)) {
            return new WalletRedpaperSingleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREMOVEBANKCARDACTIVITY: {
          if ("layout/wallet_remove_bankcard_activity_0".equals(tag)) {
            return new WalletRemoveBankcardActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_remove_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSAFESETTINGACTIVITY: {
          if ("layout/wallet_safe_setting_activity_0".equals(tag)) {
            return new WalletSafeSettingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_safe_setting_activity is invalid. Received: " + tag);
        }
        // The setup_pay_pwd activity and its fragments one and two take numbers 38 to 40. Each
        // checks only its own tag; the switch does not relate the activity to its fragments.
        case  LAYOUT_WALLETSETUPPAYPWDACTIVITY: {
          if ("layout/wallet_setup_pay_pwd_activity_0".equals(tag)) {
            return new WalletSetupPayPwdActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE: {
          if ("layout/wallet_setup_pay_pwd_fragment_one_0".equals(tag)) {
            return new WalletSetupPayPwdFragmentOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_setup_pay_pwd_fragment_two_0".equals(tag)) {
            return new WalletSetupPayPwdFragmentTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTESTCOLLAPSING: {
          if ("layout/wallet_test_collapsing_0".equals(tag)) {
            return new WalletTestCollapsingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_test_collapsing is invalid. Received: " + tag);
        }
        // The tag here is "layout/wallet_verify_paypwd_fragment_0", with paypwd as one word,
        // matching the layout name and the reverse-table key. Following the pay_pwd form of the
        // neighbouring layouts would make it fail.
        case  LAYOUT_WALLETVERIFYPAYPWDFRAGMENT: {
          if ("layout/wallet_verify_paypwd_fragment_0".equals(tag)) {
            return new WalletVerifyPaypwdFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_verify_paypwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWALLETACTIVITY: {
          if ("layout/wallet_wallet_activity_0".equals(tag)) {
            return new WalletWalletActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWACTIVITY: {
          if ("layout/wallet_withdraw_activity_0".equals(tag)) {
            return new WalletWithdrawActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWDETAILACTIVITY: {
          if ("layout/wallet_withdraw_detail_activity_0".equals(tag)) {
            return new WalletWithdrawDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWDETAILFRAGMENT: {
          if ("layout/wallet_withdraw_detail_fragment_0".equals(tag)) {
            return new WalletWithdrawDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWDIALOG: {
          if ("layout/wallet_withdraw_dialog_0".equals(tag)) {
            return new WalletWithdrawDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWRECORDACTIVITY: {
          if ("layout/wallet_withdraw_record_activity_0".equals(tag)) {
            return new WalletWithdrawRecordActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWRESULTACTIVITY: {
          if ("layout/wallet_withdraw_result_activity_0".equals(tag)) {
            return new WalletWithdrawResultActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_result_activity is invalid. Received: " + tag);
        }
        // Last case. A number that is in the lookup table but lacks a case here would leave the
        // switch without a match and reach return null. Each number from 1 to 50 has a case.
        case  LAYOUT_WALLETWITHDRAWRESULTFRAGMENT: {
          if ("layout/wallet_withdraw_result_fragment_0".equals(tag)) {
            return new WalletWithdrawResultFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_result_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when the number had no case. Every matching case either
    // returns a binding or throws, so it never gets here.
    return null;
  }

  /**
   * Array variant: takes several root views for one layout id. It shares the lookup table with the
   * single-view method but has no cases of its own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no view or tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view method: 0 means the layout is not one of this
    // mapper's, and the method returns null without reading a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view in the array is read. A null tag there throws the same
      // RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null here, whether the layout was found or not,
    // because no layout number leads to a binding in this method.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id, using InnerLayoutIdLookup. The first use of that
   * nested class fills its table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. A caller sees one value, 0, for both.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a tag it does not hold, and that null becomes 0 here instead of
    // being unboxed. Example: "layout/wallet_withdraw_dialog_0" returns
    // R.layout.wallet_withdraw_dialog, which getDataBinder in turn maps to 47.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. Ids 0 to 3 give "_all", "data", "view"
   * and "vm", and any other id gives null, since SparseArray.get returns null for a missing key.
   * Example: 3 returns "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Id-to-name table with four entries, ids 0 through 3, read only by convertBrIdToString here. It
   * is public and static, and its map is filled the first time the nested class is used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all", and ids 1 to 3 with data, view and vm in alphabetical order.
      // The strings are stored exactly as written, with no prefix.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "view");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Reverse table keyed by the exact tag strings that the switch in getDataBinder compares
   * against, valued by the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to private numbers.
   * Being a nested class, its HashMap is filled on first access, not when the outer class loads.
   * The capacity of 50 matches the count of puts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys must equal the case literals exactly, including the "layout/" prefix and the "_0"
      // suffix. Example: "layout/wallet_account_activity_0" gives
      // R.layout.wallet_account_activity, which the forward table maps to 1, the case that checks
      // this same string.
      sKeys.put("layout/wallet_account_activity_0", R.layout.wallet_account_activity);
      sKeys.put("layout/wallet_add_bankcard_activity_0", R.layout.wallet_add_bankcard_activity);
      sKeys.put("layout/wallet_add_bankcard_fragment_0", R.layout.wallet_add_bankcard_fragment);
      sKeys.put("layout/wallet_bill_activity_0", R.layout.wallet_bill_activity);
      sKeys.put("layout/wallet_bill_detail_activity_0", R.layout.wallet_bill_detail_activity);
      sKeys.put("layout/wallet_bill_fragment_0", R.layout.wallet_bill_fragment);
      sKeys.put("layout/wallet_choose_bankcard_dialog_0", R.layout.wallet_choose_bankcard_dialog);
      sKeys.put("layout/wallet_find_pay_pwd_activity_0", R.layout.wallet_find_pay_pwd_activity);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_one_0", R.layout.wallet_find_pay_pwd_fragment_one);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_three_0", R.layout.wallet_find_pay_pwd_fragment_three);
      sKeys.put("layout/wallet_find_pay_pwd_fragment_two_0", R.layout.wallet_find_pay_pwd_fragment_two);
      sKeys.put("layout/wallet_modify_pay_pwd_activity_0", R.layout.wallet_modify_pay_pwd_activity);
      sKeys.put("layout/wallet_modify_pay_pwd_fragment_three_0", R.layout.wallet_modify_pay_pwd_fragment_three);
      sKeys.put("layout/wallet_modify_pay_pwd_fragment_two_0", R.layout.wallet_modify_pay_pwd_fragment_two);
      sKeys.put("layout/wallet_my_bankcard_activity_0", R.layout.wallet_my_bankcard_activity);
      sKeys.put("layout/wallet_open_redpaper_dialog_0", R.layout.wallet_open_redpaper_dialog);
      sKeys.put("layout/wallet_open_wallet_activity_0", R.layout.wallet_open_wallet_activity);
      sKeys.put("layout/wallet_paper_card_dialog_0", R.layout.wallet_paper_card_dialog);
      sKeys.put("layout/wallet_paper_packet_dialog_0", R.layout.wallet_paper_packet_dialog);
      // HashMap.put replaces the value of a key that is already present. A repeated key here would
      // leave only the later layout id reachable through that tag, and getLayoutId would return it
      // with no error.
      sKeys.put("layout/wallet_paperdetail_activity_0", R.layout.wallet_paperdetail_activity);
      sKeys.put("layout/wallet_recharge_activity_0", R.layout.wallet_recharge_activity);
      sKeys.put("layout/wallet_recharge_dialog_0", R.layout.wallet_recharge_dialog);
      sKeys.put("layout/wallet_recharge_result_activity_0", R.layout.wallet_recharge_result_activity);
      sKeys.put("layout/wallet_recharge_result_fragment_failed_0", R.layout.wallet_recharge_result_fragment_failed);
      sKeys.put("layout/wallet_recharge_result_fragment_process_0", R.layout.wallet_recharge_result_fragment_process);
      sKeys.put("layout/wallet_recharge_result_fragment_success_0", R.layout.wallet_recharge_result_fragment_success);
      sKeys.put("layout/wallet_redpacket_activity_0", R.layout.wallet_redpacket_activity);
      sKeys.put("layout/wallet_redpacket_receive_fragment_0", R.layout.wallet_redpacket_receive_fragment);
      sKeys.put("layout/wallet_redpacket_send_fragment_0", R.layout.wallet_redpacket_send_fragment);
      sKeys.put("layout/wallet_redpaper_activity_0", R.layout.wallet_redpaper_activity);
      sKeys.put("layout/wallet_redpaper_dialog_0", R.layout.wallet_redpaper_dialog);
      sKeys.put("layout/wallet_redpaper_exclutive_fragment_0", R.layout.wallet_redpaper_exclutive_fragment);
      sKeys.put("layout/wallet_redpaper_p2p_fragment_0", R.layout.wallet_redpaper_p2p_fragment);
      sKeys.put("layout/wallet_redpaper_pin_fragment_0", R.layout.wallet_redpaper_pin_fragment);
      sKeys.put("layout/wallet_redpaper_single_fragment_0", R.layout.wallet_redpaper_single_fragment);
      sKeys.put("layout/wallet_remove_bankcard_activity_0", R.layout.wallet_remove_bankcard_activity);
      sKeys.put("layout/wallet_safe_setting_activity_0", R.layout.wallet_safe_setting_activity);
      sKeys.put("layout/wallet_setup_pay_pwd_activity_0", R.layout.wallet_setup_pay_pwd_activity);
      sKeys.put("layout/wallet_setup_pay_pwd_fragment_one_0", R.layout.wallet_setup_pay_pwd_fragment_one);
      sKeys.put("layout/wallet_setup_pay_pwd_fragment_two_0", R.layout.wallet_setup_pay_pwd_fragment_two);
      // wallet_test_collapsing is a key like any other. getLayoutId resolves its tag to
      // R.layout.wallet_test_collapsing just as it does for the activity and fragment layouts.
      sKeys.put("layout/wallet_test_collapsing_0", R.layout.wallet_test_collapsing);
      sKeys.put("layout/wallet_verify_paypwd_fragment_0", R.layout.wallet_verify_paypwd_fragment);
      sKeys.put("layout/wallet_wallet_activity_0", R.layout.wallet_wallet_activity);
      sKeys.put("layout/wallet_withdraw_activity_0", R.layout.wallet_withdraw_activity);
      sKeys.put("layout/wallet_withdraw_detail_activity_0", R.layout.wallet_withdraw_detail_activity);
      sKeys.put("layout/wallet_withdraw_detail_fragment_0", R.layout.wallet_withdraw_detail_fragment);
      sKeys.put("layout/wallet_withdraw_dialog_0", R.layout.wallet_withdraw_dialog);
      sKeys.put("layout/wallet_withdraw_record_activity_0", R.layout.wallet_withdraw_record_activity);
      sKeys.put("layout/wallet_withdraw_result_activity_0", R.layout.wallet_withdraw_result_activity);
      // Last of 50 entries, the same count as the forward table and the switch. A new layout needs
      // an entry here, a constant, a put in the forward table, a case in getDataBinder and an
      // import of its binding class, all using one name.
      sKeys.put("layout/wallet_withdraw_result_fragment_0", R.layout.wallet_withdraw_result_fragment);
    }
  }
}
