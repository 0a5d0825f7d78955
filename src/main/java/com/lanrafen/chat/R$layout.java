/*
 * Maps 616 layout names to distinct int constants, and has no methods to call and no state to set
 * up. Every field is a static final int set from a hex literal, so other code reads it directly as
 * a compile-time constant. The values start at 0x7f0d0000 and rise by exactly one per field in
 * declaration order, and the names appear in character order. A field's value minus 0x7f0d0000 is
 * therefore the number of fields declared before it. The private constructor leaves the static
 * fields as the only way to use the class.
 */
package com.lanrafen.chat;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. It is used only through qualified field access such as
 * R$layout.abc_tooltip. Each field is a constant variable, so javac copies its value into any
 * class that reads it, and reading it does not load this class at run time. A class compiled
 * against an older copy of these values keeps the old numbers until it is recompiled.
 */
public final class R$layout {
  /**
   * This is the first and lowest value, 0x7f0d0000, at offset zero. Fields whose names start with
   * an underscore come first because '_' (code point 0x5F) sorts before every lowercase letter
   * (0x61 and up). The 17 such fields take offsets 0x00 through 0x10.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Each later value is the previous one plus one, so here 0x7f0d0000 + 1 = 0x7f0d0001. The
   * sequence strictly increases, so no two fields share a value. That is why any set of these
   * constants can serve as case labels in one switch without a duplicate-label compile error.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * This is the last of the 17 underscore-led fields, at offset 16 (0x10). The next field starts
   * the lowercase names.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * Worked check of the offset rule: 17 fields come before this one, so its value is 0x7f0d0000 +
   * 17 = 0x7f0d0011. The 28 fields prefixed "abc_" run from here to abc_tooltip, whose offset is
   * 17 + 28 - 1 = 44 = 0x2c.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  /**
   * A digit inside a name sorts by its character, not its number.
   * "abc_search_dropdown_item_icons_2line" comes before "abc_search_view" because 'd' < 'v' at the
   * first differing letter, and the "2" is never reached in that comparison.
   */
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The 24 "account_" fields span offsets 0x2d (45) to 0x44 (68). They follow straight on from
   * abc_tooltip at 44, with no gap between prefix groups; the whole class has no gaps at all.
   */
  public static final int account_account_activity = 0x7f0d002d;

  public static final int account_bind_new_phone_fragment = 0x7f0d002e;

  public static final int account_bind_phone_activity = 0x7f0d002f;

  public static final int account_bind_phone_fragment = 0x7f0d0030;

  public static final int account_confirm_old_phone_fragment = 0x7f0d0031;

  public static final int account_login_activity = 0x7f0d0032;

  public static final int account_modify_activity = 0x7f0d0033;

  public static final int account_modify_phone_ok_fragment = 0x7f0d0034;

  public static final int account_phone_register_bind_email_fragment = 0x7f0d0035;

  public static final int account_phone_register_fragment = 0x7f0d0036;

  public static final int account_protocol_view = 0x7f0d0037;

  public static final int account_register_activity = 0x7f0d0038;

  public static final int account_retrieve_pwd_activity = 0x7f0d0039;

  public static final int account_retrieve_pwd_input_phone_fragment = 0x7f0d003a;

  public static final int account_retrieve_pwd_reset_pwd_fragment = 0x7f0d003b;

  public static final int account_retrieve_pwd_sms_code_fragment = 0x7f0d003c;

  public static final int account_sms_login_activity = 0x7f0d003d;

  public static final int account_sms_login_input_code_fragment = 0x7f0d003e;

  public static final int account_sms_login_input_phone_fragment = 0x7f0d003f;

  /**
   * "account_t_bind_phone_activity" sorts after every "account_sms_" field because 't' > 's' in
   * the second word. The underscore after "t" is never reached in that comparison.
   */
  public static final int account_t_bind_phone_activity = 0x7f0d0040;

  public static final int account_t_bind_phone_fragment = 0x7f0d0041;

  public static final int account_unregister_activity = 0x7f0d0042;

  public static final int account_unregister_readitem_fragment = 0x7f0d0043;

  public static final int account_unregister_verifysafe_fragment = 0x7f0d0044;

  /**
   * "actions_item_layout" sits between the "account_" and "activity_" groups. "acc" < "act" puts
   * it after the first group, and "actio" < "activ" ('o' < 'v') puts it before the second, which
   * gives offset 0x45 (69).
   */
  public static final int actions_item_layout = 0x7f0d0045;

  /**
   * The 41 "activity_" fields span offsets 0x46 (70) to 0x6e (110), inclusive at both ends.
   */
  public static final int activity_at = 0x7f0d0046;

  public static final int activity_bind_alipay = 0x7f0d0047;

  public static final int activity_bind_card = 0x7f0d0048;

  public static final int activity_bind_we_chat = 0x7f0d0049;

  public static final int activity_browser = 0x7f0d004a;

  public static final int activity_call = 0x7f0d004b;

  public static final int activity_check_other_pay_psw = 0x7f0d004c;

  public static final int activity_check_pay_psw = 0x7f0d004d;

  public static final int activity_community_mine = 0x7f0d004e;

  public static final int activity_create_withdraw = 0x7f0d004f;

  public static final int activity_demo = 0x7f0d0050;

  public static final int activity_discover_guide = 0x7f0d0051;

  public static final int activity_easy_photos = 0x7f0d0052;

  public static final int activity_endisable_service = 0x7f0d0053;

  public static final int activity_friend_dynamic = 0x7f0d0054;

  public static final int activity_friend_dynamic_details = 0x7f0d0055;

  public static final int activity_group = 0x7f0d0056;

  public static final int activity_list = 0x7f0d0057;

  public static final int activity_mnimage_browser = 0x7f0d0058;

  public static final int activity_pay_password = 0x7f0d0059;

  public static final int activity_preview_easy_photos = 0x7f0d005a;

  public static final int activity_publish_dynamic = 0x7f0d005b;

  public static final int activity_puzzle_easy_photos = 0x7f0d005c;

  public static final int activity_puzzle_selector_easy_photos = 0x7f0d005d;

  public static final int activity_qrcode_decoder = 0x7f0d005e;

  public static final int activity_qrcode_group = 0x7f0d005f;

  public static final int activity_qrcode_my = 0x7f0d0060;

  public static final int activity_real_name = 0x7f0d0061;

  public static final int activity_recharge = 0x7f0d0062;

  public static final int activity_select_group_member = 0x7f0d0063;

  public static final int activity_share_friend = 0x7f0d0064;

  public static final int activity_share_group = 0x7f0d0065;

  public static final int activity_share_msg = 0x7f0d0066;

  public static final int activity_sign_in = 0x7f0d0067;

  public static final int activity_update_groupannouncement = 0x7f0d0068;

  public static final int activity_wallet_account = 0x7f0d0069;

  public static final int activity_wallet_new = 0x7f0d006a;

  /**
   * A name that is a prefix of another sorts first. So activity_web gets 0x7f0d006b and
   * activity_webview gets the next value, 0x7f0d006c.
   */
  public static final int activity_web = 0x7f0d006b;

  public static final int activity_webview = 0x7f0d006c;

  public static final int activity_withdraw_deposit = 0x7f0d006d;

  /**
   * "activity_withdrawal_record" comes after "activity_withdraw_deposit" because the latter
   * continues with '_' where this one continues with 'a', and '_' (0x5F) < 'a' (0x61).
   */
  public static final int activity_withdrawal_record = 0x7f0d006e;

  public static final int agentweb_error_page = 0x7f0d006f;

  public static final int androidutils_dialog_smscode_et = 0x7f0d0070;

  public static final int androidutils_list_cell = 0x7f0d0071;

  public static final int attach_window_msg = 0x7f0d0072;

  public static final int brvah_quick_view_load_more = 0x7f0d0073;

  public static final int calendar_view = 0x7f0d0074;

  public static final int common_activity_liveness_silent = 0x7f0d0075;

  public static final int common_activity_liveness_silent_dialog = 0x7f0d0076;

  public static final int common_confirm_dialog = 0x7f0d0077;

  public static final int common_permission_activity_layout = 0x7f0d0078;

  public static final int common_permission_tip_layout = 0x7f0d0079;

  public static final int custom_dialog = 0x7f0d007a;

  public static final int demo_custom_attach_popup = 0x7f0d007b;

  /**
   * The 15 "design_" fields span offsets 0x7c (124) to 0x8a (138).
   */
  public static final int design_bottom_navigation_item = 0x7f0d007c;

  public static final int design_bottom_sheet_dialog = 0x7f0d007d;

  public static final int design_layout_snackbar = 0x7f0d007e;

  public static final int design_layout_snackbar_include = 0x7f0d007f;

  public static final int design_layout_tab_icon = 0x7f0d0080;

  public static final int design_layout_tab_text = 0x7f0d0081;

  public static final int design_menu_item_action_area = 0x7f0d0082;

  public static final int design_navigation_item = 0x7f0d0083;

  public static final int design_navigation_item_header = 0x7f0d0084;

  public static final int design_navigation_item_separator = 0x7f0d0085;

  public static final int design_navigation_item_subheader = 0x7f0d0086;

  public static final int design_navigation_menu = 0x7f0d0087;

  public static final int design_navigation_menu_item = 0x7f0d0088;

  public static final int design_text_input_end_icon = 0x7f0d0089;

  public static final int design_text_input_start_icon = 0x7f0d008a;

  public static final int dialog_paste = 0x7f0d008b;

  /**
   * Fields whose names share an ending, such as dialog_update here, tio_dialog_update and
   * webox_dialog_update further down, are separate fields with separate values (0x8c, 0x171 and
   * 0x257). Code that names one of them always gets that field's value and never another's.
   */
  public static final int dialog_update = 0x7f0d008c;

  public static final int emoji_item = 0x7f0d008d;

  public static final int emoji_layout = 0x7f0d008e;

  public static final int enhance_msg_fetch_load_more = 0x7f0d008f;

  /**
   * The 11 "exo_" fields take offsets 0x90 (144) to 0x9a (154).
   */
  public static final int exo_list_divider = 0x7f0d0090;

  public static final int exo_player_control_view = 0x7f0d0091;

  public static final int exo_player_view = 0x7f0d0092;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0093;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d0094;

  public static final int exo_styled_player_control_view = 0x7f0d0095;

  public static final int exo_styled_player_view = 0x7f0d0096;

  public static final int exo_styled_settings_list = 0x7f0d0097;

  public static final int exo_styled_settings_list_item = 0x7f0d0098;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d0099;

  public static final int exo_track_selection_dialog = 0x7f0d009a;

  /**
   * The 11 "fragment_" fields take offsets 0x9b (155) to 0xa5 (165). Because sorting is by full
   * name, these are not grouped with the other names that end in "_fragment", which sort by their
   * own prefixes.
   */
  public static final int fragment_community = 0x7f0d009b;

  public static final int fragment_discover = 0x7f0d009c;

  public static final int fragment_non_friend_apply = 0x7f0d009d;

  public static final int fragment_preview_easy_photos = 0x7f0d009e;

  public static final int fragment_share_group_recent = 0x7f0d009f;

  public static final int fragment_share_group_result = 0x7f0d00a0;

  public static final int fragment_share_msg_recent = 0x7f0d00a1;

  public static final int fragment_share_msg_result = 0x7f0d00a2;

  public static final int fragment_share_session_recent = 0x7f0d00a3;

  public static final int fragment_share_session_result = 0x7f0d00a4;

  public static final int fragment_text_sticker_easy_photos = 0x7f0d00a5;

  public static final int friend_oper_window = 0x7f0d00a6;

  public static final int header_num_count = 0x7f0d00a7;

  public static final int header_share_group_recent = 0x7f0d00a8;

  public static final int header_share_session_recent = 0x7f0d00a9;

  public static final int hms_download_progress = 0x7f0d00aa;

  /**
   * The 7 "htjc_" fields take offsets 0xab (171) to 0xb1 (177).
   */
  public static final int htjc_activity_fail = 0x7f0d00ab;

  public static final int htjc_activity_livedetect = 0x7f0d00ac;

  public static final int htjc_activity_success = 0x7f0d00ad;

  public static final int htjc_countdown_dialog = 0x7f0d00ae;

  public static final int htjc_friendlytip_dialog = 0x7f0d00af;

  public static final int htjc_resume_dialog = 0x7f0d00b0;

  public static final int htjc_view_null = 0x7f0d00b1;

  public static final int ios_photo_dialog = 0x7f0d00b2;

  /**
   * The 34 "item_" fields take offsets 0xb3 (179) to 0xd4 (212). Names such as
   * "tio_apply_list_item" and "wallet_my_bankcard_listitem" sit elsewhere because they sort by
   * their leading word.
   */
  public static final int item_ad_easy_photos = 0x7f0d00b3;

  public static final int item_at = 0x7f0d00b4;

  public static final int item_camera_easy_photos = 0x7f0d00b5;

  public static final int item_dialog_album_items_easy_photos = 0x7f0d00b6;

  public static final int item_discover_service_card = 0x7f0d00b7;

  public static final int item_dynamic_comment = 0x7f0d00b8;

  public static final int item_friend_dynamic = 0x7f0d00b9;

  public static final int item_home_friend_list_numcount = 0x7f0d00ba;

  public static final int item_preview_photo_easy_photos = 0x7f0d00bb;

  public static final int item_preview_selected_photos_easy_photos = 0x7f0d00bc;

  public static final int item_puzzle_easy_photos = 0x7f0d00bd;

  public static final int item_puzzle_selector_easy_photos = 0x7f0d00be;

  public static final int item_puzzle_selector_preview_easy_photos = 0x7f0d00bf;

  public static final int item_retrospect = 0x7f0d00c0;

  public static final int item_rv_photos_easy_photos = 0x7f0d00c1;

  public static final int item_select_image = 0x7f0d00c2;

  public static final int item_share_group_recent = 0x7f0d00c3;

  public static final int item_share_group_search_result_friend = 0x7f0d00c4;

  public static final int item_share_group_search_result_group = 0x7f0d00c5;

  public static final int item_share_group_search_result_head = 0x7f0d00c6;

  public static final int item_share_msg_recent = 0x7f0d00c7;

  public static final int item_share_msg_result_friend = 0x7f0d00c8;

  public static final int item_share_msg_result_group = 0x7f0d00c9;

  public static final int item_share_msg_result_head = 0x7f0d00ca;

  public static final int item_share_search_result_friend = 0x7f0d00cb;

  public static final int item_share_search_result_group = 0x7f0d00cc;

  public static final int item_share_search_result_head = 0x7f0d00cd;

  public static final int item_share_session_recent = 0x7f0d00ce;

  public static final int item_sign_exchange = 0x7f0d00cf;

  public static final int item_sign_score = 0x7f0d00d0;

  public static final int item_text_sticker_easy_photos = 0x7f0d00d1;

  public static final int item_wallet_account_alipay = 0x7f0d00d2;

  public static final int item_wallet_account_bank = 0x7f0d00d3;

  public static final int item_wallet_account_we_chat = 0x7f0d00d4;

  public static final int jpush_inapp_banner = 0x7f0d00d5;

  public static final int jpush_popwin_layout = 0x7f0d00d6;

  public static final int jpush_webview_layout = 0x7f0d00d7;

  public static final int layout_red_package_info = 0x7f0d00d8;

  public static final int layout_title = 0x7f0d00d9;

  public static final int layout_withdraw = 0x7f0d00da;

  public static final int layout_withdraw_info_item = 0x7f0d00db;

  public static final int list_item = 0x7f0d00dc;

  public static final int main_tab_fragment_container = 0x7f0d00dd;

  /**
   * The 14 "material_" fields span offsets 0xde (222) to 0xeb (235). Inside the group,
   * material_textinput_timepicker precedes material_time_chip ('e' < 'i'). material_time_chip and
   * material_time_input precede material_timepicker because '_' < 'p'.
   */
  public static final int material_chip_input_combo = 0x7f0d00de;

  public static final int material_clock_display = 0x7f0d00df;

  public static final int material_clock_display_divider = 0x7f0d00e0;

  public static final int material_clock_period_toggle = 0x7f0d00e1;

  public static final int material_clock_period_toggle_land = 0x7f0d00e2;

  public static final int material_clockface_textview = 0x7f0d00e3;

  public static final int material_clockface_view = 0x7f0d00e4;

  public static final int material_radial_view_group = 0x7f0d00e5;

  public static final int material_textinput_timepicker = 0x7f0d00e6;

  public static final int material_time_chip = 0x7f0d00e7;

  public static final int material_time_input = 0x7f0d00e8;

  public static final int material_timepicker = 0x7f0d00e9;

  public static final int material_timepicker_dialog = 0x7f0d00ea;

  public static final int material_timepicker_textinput_display = 0x7f0d00eb;

  /**
   * The 8 "message_" fields take offsets 0xec (236) to 0xf3 (243).
   */
  public static final int message_activity_actions_layout = 0x7f0d00ec;

  public static final int message_activity_bottom_layout = 0x7f0d00ed;

  public static final int message_activity_text_layout = 0x7f0d00ee;

  public static final int message_fragment = 0x7f0d00ef;

  public static final int message_item = 0x7f0d00f0;

  public static final int message_item_notification = 0x7f0d00f1;

  public static final int message_item_text = 0x7f0d00f2;

  public static final int message_item_unknown = 0x7f0d00f3;

  public static final int mn_image_browser_item_show_image = 0x7f0d00f4;

  /**
   * The 29 "mtrl_" fields take offsets 0xf5 (245) to 0x111 (273), kept apart from the "material_"
   * group above by ordinary character order.
   */
  public static final int mtrl_alert_dialog = 0x7f0d00f5;

  public static final int mtrl_alert_dialog_actions = 0x7f0d00f6;

  public static final int mtrl_alert_dialog_title = 0x7f0d00f7;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d00f8;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d00f9;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d00fa;

  public static final int mtrl_calendar_day = 0x7f0d00fb;

  public static final int mtrl_calendar_day_of_week = 0x7f0d00fc;

  public static final int mtrl_calendar_days_of_week = 0x7f0d00fd;

  public static final int mtrl_calendar_horizontal = 0x7f0d00fe;

  public static final int mtrl_calendar_month = 0x7f0d00ff;

  /**
   * Here the offset crosses from 0xff (255) on the line above to 0x100 (256), so the value grows a
   * third hex digit. The leading 0x7f0d stays the same throughout the class because the largest
   * offset, 0x267, stays far below 0x10000.
   */
  public static final int mtrl_calendar_month_labeled = 0x7f0d0100;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0101;

  public static final int mtrl_calendar_months = 0x7f0d0102;

  public static final int mtrl_calendar_vertical = 0x7f0d0103;

  public static final int mtrl_calendar_year = 0x7f0d0104;

  public static final int mtrl_layout_snackbar = 0x7f0d0105;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0106;

  public static final int mtrl_navigation_rail_item = 0x7f0d0107;

  public static final int mtrl_picker_actions = 0x7f0d0108;

  public static final int mtrl_picker_dialog = 0x7f0d0109;

  public static final int mtrl_picker_fullscreen = 0x7f0d010a;

  public static final int mtrl_picker_header_dialog = 0x7f0d010b;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d010c;

  public static final int mtrl_picker_header_selection_text = 0x7f0d010d;

  public static final int mtrl_picker_header_title_text = 0x7f0d010e;

  public static final int mtrl_picker_header_toggle = 0x7f0d010f;

  public static final int mtrl_picker_text_input_date = 0x7f0d0110;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0111;

  /**
   * The 15 "notification_" fields take offsets 0x112 (274) to 0x120 (288).
   */
  public static final int notification_action = 0x7f0d0112;

  public static final int notification_action_tombstone = 0x7f0d0113;

  public static final int notification_media_action = 0x7f0d0114;

  public static final int notification_media_cancel_action = 0x7f0d0115;

  public static final int notification_template_big_media = 0x7f0d0116;

  public static final int notification_template_big_media_custom = 0x7f0d0117;

  public static final int notification_template_big_media_narrow = 0x7f0d0118;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0119;

  public static final int notification_template_custom_big = 0x7f0d011a;

  public static final int notification_template_icon_group = 0x7f0d011b;

  public static final int notification_template_lines_media = 0x7f0d011c;

  public static final int notification_template_media = 0x7f0d011d;

  public static final int notification_template_media_custom = 0x7f0d011e;

  public static final int notification_template_part_chronometer = 0x7f0d011f;

  public static final int notification_template_part_time = 0x7f0d0120;

  /**
   * permission_activity_layout (0x121) and common_permission_activity_layout (0x78) are distinct
   * fields with distinct values. The same holds for permission_tip_layout and
   * common_permission_tip_layout, so choosing between them means choosing the exact name.
   */
  public static final int permission_activity_layout = 0x7f0d0121;

  public static final int permission_tip_layout = 0x7f0d0122;

  public static final int pic_viewer_progress = 0x7f0d0123;

  /**
   * The 8 "popup_" fields take offsets 0x124 (292) to 0x12b (299).
   */
  public static final int popup_add_wallet_account = 0x7f0d0124;

  public static final int popup_comment = 0x7f0d0125;

  public static final int popup_dynamic_more = 0x7f0d0126;

  public static final int popup_pay_password = 0x7f0d0127;

  public static final int popup_publish_range = 0x7f0d0128;

  public static final int popup_read_notice = 0x7f0d0129;

  public static final int popup_select_image = 0x7f0d012a;

  public static final int popup_window_group_operation = 0x7f0d012b;

  public static final int psts_tab_layout_main = 0x7f0d012c;

  public static final int push_notification = 0x7f0d012d;

  public static final int push_notification_large = 0x7f0d012e;

  public static final int push_notification_middle = 0x7f0d012f;

  /**
   * The 4 "qmui_" fields take offsets 0x130 (304) to 0x133 (307).
   */
  public static final int qmui_bottom_sheet_dialog = 0x7f0d0130;

  public static final int qmui_common_list_item = 0x7f0d0131;

  public static final int qmui_empty_view = 0x7f0d0132;

  public static final int qmui_group_list_section_layout = 0x7f0d0133;

  public static final int select_dialog_item_material = 0x7f0d0134;

  public static final int select_dialog_multichoice_material = 0x7f0d0135;

  public static final int select_dialog_singlechoice_material = 0x7f0d0136;

  /**
   * The 4 "session_" fields take offsets 0x137 (311) to 0x13a (314).
   */
  public static final int session_join_group_apply_info_activity = 0x7f0d0137;

  public static final int session_join_group_apply_info_header = 0x7f0d0138;

  public static final int session_join_group_apply_info_item = 0x7f0d0139;

  public static final int session_session_info_p2p_activity = 0x7f0d013a;

  public static final int sms_code = 0x7f0d013b;

  public static final int social_demo_activity = 0x7f0d013c;

  public static final int srl_classics_footer = 0x7f0d013d;

  public static final int srl_classics_header = 0x7f0d013e;

  public static final int static_item = 0x7f0d013f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0140;

  public static final int tab_category = 0x7f0d0141;

  public static final int tab_filter = 0x7f0d0142;

  public static final int tab_navigate = 0x7f0d0143;

  public static final int team_message_activity = 0x7f0d0144;

  /**
   * The 10 "test_" fields take offsets 0x145 (325) to 0x14e (334). They are ordinary fields with
   * unique values like every other entry.
   */
  public static final int test_action_chip = 0x7f0d0145;

  public static final int test_chip_zero_corner_radius = 0x7f0d0146;

  public static final int test_design_checkbox = 0x7f0d0147;

  public static final int test_design_radiobutton = 0x7f0d0148;

  public static final int test_navigation_bar_item_layout = 0x7f0d0149;

  public static final int test_reflow_chipgroup = 0x7f0d014a;

  public static final int test_toolbar = 0x7f0d014b;

  public static final int test_toolbar_custom_background = 0x7f0d014c;

  public static final int test_toolbar_elevation = 0x7f0d014d;

  public static final int test_toolbar_surface = 0x7f0d014e;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d014f;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0150;

  public static final int text_view_with_line_height_from_style = 0x7f0d0151;

  public static final int text_view_with_theme_line_height = 0x7f0d0152;

  /**
   * text_view_with_theme_line_height (0x152) comes before text_view_without_line_height (0x153).
   * After the shared "with", one name continues with '_' and the other with 'o', and '_' sorts
   * first.
   */
  public static final int text_view_without_line_height = 0x7f0d0153;

  /**
   * The largest prefix group, 126 "tio_" fields, starts here at offset 0x154 (340) and ends at
   * tio_video_player_activity, 0x1d1 (465). That is 465 - 340 + 1 = 126, about a fifth of all 616
   * fields.
   */
  public static final int tio_aboutapp_activity = 0x7f0d0154;

  public static final int tio_activity_browser = 0x7f0d0155;

  public static final int tio_activity_welcome = 0x7f0d0156;

  public static final int tio_add_friend_fragment = 0x7f0d0157;

  public static final int tio_ait_head_view = 0x7f0d0158;

  public static final int tio_apply_list_activity = 0x7f0d0159;

  public static final int tio_apply_list_item = 0x7f0d015a;

  public static final int tio_bottom_dialog_avatar = 0x7f0d015b;

  public static final int tio_bottom_dialog_gender = 0x7f0d015c;

  public static final int tio_bottom_dialog_group_oper = 0x7f0d015d;

  public static final int tio_call_activity = 0x7f0d015e;

  public static final int tio_call_audio_ntf_fragment = 0x7f0d015f;

  public static final int tio_call_audio_req_fragment = 0x7f0d0160;

  public static final int tio_call_video_ntf_fragment = 0x7f0d0161;

  public static final int tio_call_video_req_fragment = 0x7f0d0162;

  public static final int tio_card_dialog_layout = 0x7f0d0163;

  public static final int tio_chat_contacts_item = 0x7f0d0164;

  public static final int tio_chat_fragment = 0x7f0d0165;

  public static final int tio_chat_list_item = 0x7f0d0166;

  public static final int tio_confirm_dialog = 0x7f0d0167;

  public static final int tio_contacts_abc_item = 0x7f0d0168;

  public static final int tio_contacts_item = 0x7f0d0169;

  public static final int tio_create_group = 0x7f0d016a;

  public static final int tio_create_group_fragment = 0x7f0d016b;

  public static final int tio_create_group_item = 0x7f0d016c;

  public static final int tio_create_group_item_section = 0x7f0d016d;

  public static final int tio_curr_info_activity = 0x7f0d016e;

  public static final int tio_debug_icon = 0x7f0d016f;

  public static final int tio_dialog_protect_guide = 0x7f0d0170;

  public static final int tio_dialog_update = 0x7f0d0171;

  /**
   * tio_dialog_update2 directly follows tio_dialog_update (0x171 then 0x172) because the shorter
   * name is a prefix of the longer one. tio_home_popup and tio_home_popup2 follow the same rule.
   */
  public static final int tio_dialog_update2 = 0x7f0d0172;

  public static final int tio_explore_fragment = 0x7f0d0173;

  public static final int tio_explore_list_item = 0x7f0d0174;

  public static final int tio_form_dialog = 0x7f0d0175;

  public static final int tio_friend_fragment = 0x7f0d0176;

  public static final int tio_friend_info_fragment = 0x7f0d0177;

  public static final int tio_func_contacts_item = 0x7f0d0178;

  public static final int tio_group_fragment = 0x7f0d0179;

  public static final int tio_group_info_activity = 0x7f0d017a;

  public static final int tio_group_info_fragment = 0x7f0d017b;

  public static final int tio_group_list_item = 0x7f0d017c;

  public static final int tio_group_member_activity = 0x7f0d017d;

  public static final int tio_group_member_item = 0x7f0d017e;

  public static final int tio_group_mgr_activity = 0x7f0d017f;

  public static final int tio_home_chat_header = 0x7f0d0180;

  public static final int tio_home_friend_header = 0x7f0d0181;

  public static final int tio_home_oper_window = 0x7f0d0182;

  public static final int tio_home_popup = 0x7f0d0183;

  public static final int tio_home_popup2 = 0x7f0d0184;

  public static final int tio_home_title_bar = 0x7f0d0185;

  public static final int tio_image_long_press_dialog = 0x7f0d0186;

  public static final int tio_invite_member = 0x7f0d0187;

  public static final int tio_invite_member_item = 0x7f0d0188;

  /**
   * Three names order as tio_invite_member (0x187), tio_invite_member_item (0x188),
   * tio_invite_menber_fragment (0x189). The first is a prefix of the second, and the third differs
   * at "mem" versus "men", where 'm' < 'n'.
   */
  public static final int tio_invite_menber_fragment = 0x7f0d0189;

  public static final int tio_list_empty = 0x7f0d018a;

  public static final int tio_login_activity = 0x7f0d018b;

  public static final int tio_main_activity = 0x7f0d018c;

  public static final int tio_main_chat_fragment = 0x7f0d018d;

  public static final int tio_main_discover_fragment = 0x7f0d018e;

  public static final int tio_main_explore_fragment = 0x7f0d018f;

  public static final int tio_main_friend_fragment = 0x7f0d0190;

  public static final int tio_main_group_fragment = 0x7f0d0191;

  public static final int tio_main_user_fragment = 0x7f0d0192;

  public static final int tio_member_list_item = 0x7f0d0193;

  public static final int tio_member_list_item_btn = 0x7f0d0194;

  public static final int tio_minor_protection_activity = 0x7f0d0195;

  public static final int tio_modify_activity = 0x7f0d0196;

  public static final int tio_modify_pwd_activity = 0x7f0d0197;

  public static final int tio_msg_item_audio = 0x7f0d0198;

  public static final int tio_msg_item_call = 0x7f0d0199;

  public static final int tio_msg_item_card = 0x7f0d019a;

  public static final int tio_msg_item_file = 0x7f0d019b;

  public static final int tio_msg_item_join_group_apply = 0x7f0d019c;

  public static final int tio_msg_item_picture = 0x7f0d019d;

  public static final int tio_msg_item_temp = 0x7f0d019e;

  public static final int tio_msg_item_video = 0x7f0d019f;

  public static final int tio_myself_info_fragment = 0x7f0d01a0;

  public static final int tio_oper_check_dialog = 0x7f0d01a1;

  public static final int tio_oper_dialog = 0x7f0d01a2;

  public static final int tio_p2p_moreinfo_bottom_dialog = 0x7f0d01a3;

  public static final int tio_progress_dialog = 0x7f0d01a4;

  public static final int tio_push_keep_alive_activity = 0x7f0d01a5;

  public static final int tio_register_activity = 0x7f0d01a6;

  public static final int tio_remove_member_activity = 0x7f0d01a7;

  public static final int tio_remove_member_item = 0x7f0d01a8;

  public static final int tio_remove_menber_fragment = 0x7f0d01a9;

  public static final int tio_retrieve_pwd_activity = 0x7f0d01aa;

  public static final int tio_search_activity = 0x7f0d01ab;

  public static final int tio_search_all_result_fragment = 0x7f0d01ac;

  public static final int tio_search_fragment = 0x7f0d01ad;

  public static final int tio_search_friend_item = 0x7f0d01ae;

  public static final int tio_search_friend_result_fragment = 0x7f0d01af;

  public static final int tio_search_group_item = 0x7f0d01b0;

  public static final int tio_search_group_result_fragment = 0x7f0d01b1;

  public static final int tio_search_head_item = 0x7f0d01b2;

  /**
   * The three search-result fields ending in empty, error and loading take 0x1b3, 0x1b4 and 0x1b5.
   * That order comes from the spelling of those endings, not from any order in which states
   * happen.
   */
  public static final int tio_search_result_fragment_empty = 0x7f0d01b3;

  public static final int tio_search_result_fragment_error = 0x7f0d01b4;

  public static final int tio_search_result_fragment_loading = 0x7f0d01b5;

  public static final int tio_search_tab_item_view = 0x7f0d01b6;

  public static final int tio_search_user_activity = 0x7f0d01b7;

  public static final int tio_search_user_fragment = 0x7f0d01b8;

  public static final int tio_search_view = 0x7f0d01b9;

  public static final int tio_select_friend_activity = 0x7f0d01ba;

  public static final int tio_select_friend_fragment = 0x7f0d01bb;

  public static final int tio_select_friend_item = 0x7f0d01bc;

  public static final int tio_select_friend_item_section = 0x7f0d01bd;

  public static final int tio_select_group_activity = 0x7f0d01be;

  public static final int tio_select_group_fragment = 0x7f0d01bf;

  public static final int tio_select_group_item = 0x7f0d01c0;

  public static final int tio_select_group_member_item = 0x7f0d01c1;

  public static final int tio_select_simple_list_item = 0x7f0d01c2;

  public static final int tio_session_msg_dialog = 0x7f0d01c3;

  public static final int tio_settings_activity = 0x7f0d01c4;

  public static final int tio_silent_list_item_normal = 0x7f0d01c5;

  public static final int tio_silent_mgr_activity = 0x7f0d01c6;

  public static final int tio_simple_list_item = 0x7f0d01c7;

  public static final int tio_simple_spinner_item_white = 0x7f0d01c8;

  public static final int tio_test_file_picker_view = 0x7f0d01c9;

  public static final int tio_test_webrtc_view = 0x7f0d01ca;

  public static final int tio_transfer_group_activity = 0x7f0d01cb;

  public static final int tio_transfer_group_fragment = 0x7f0d01cc;

  public static final int tio_transfer_group_item = 0x7f0d01cd;

  public static final int tio_user_fragment = 0x7f0d01ce;

  public static final int tio_user_info_activity = 0x7f0d01cf;

  public static final int tio_user_search_item = 0x7f0d01d0;

  public static final int tio_video_player_activity = 0x7f0d01d1;

  /**
   * "titlebar_" fields come after every "tio_" field because "tio" < "tit" ('o' < 't'). This keeps
   * the two groups apart even though they share a first syllable.
   */
  public static final int titlebar_main = 0x7f0d01d2;

  public static final int titlebar_session = 0x7f0d01d3;

  /**
   * The 22 "tuicallkit_" fields take offsets 0x1d4 (468) to 0x1e9 (489).
   */
  public static final int tuicallkit_activity_call_kit = 0x7f0d01d4;

  public static final int tuicallkit_activity_group_user = 0x7f0d01d5;

  public static final int tuicallkit_float_call_view = 0x7f0d01d6;

  public static final int tuicallkit_function_view_audio = 0x7f0d01d7;

  public static final int tuicallkit_function_view_invited_waiting = 0x7f0d01d8;

  public static final int tuicallkit_function_view_video = 0x7f0d01d9;

  public static final int tuicallkit_function_view_video_inviting = 0x7f0d01da;

  public static final int tuicallkit_function_view_video_item = 0x7f0d01db;

  public static final int tuicallkit_incoming_float_view = 0x7f0d01dc;

  public static final int tuicallkit_incoming_notification_view = 0x7f0d01dd;

  public static final int tuicallkit_item_head_view = 0x7f0d01de;

  public static final int tuicallkit_join_call_view = 0x7f0d01df;

  public static final int tuicallkit_layout_call_list_item = 0x7f0d01e0;

  public static final int tuicallkit_layout_call_list_item_sub = 0x7f0d01e1;

  public static final int tuicallkit_list_item_group_user = 0x7f0d01e2;

  public static final int tuicallkit_record_dialog = 0x7f0d01e3;

  public static final int tuicallkit_record_fragment_main = 0x7f0d01e4;

  public static final int tuicallkit_root_view_group = 0x7f0d01e5;

  public static final int tuicallkit_root_view_single = 0x7f0d01e6;

  public static final int tuicallkit_video_layout_group = 0x7f0d01e7;

  public static final int tuicallkit_video_layout_single = 0x7f0d01e8;

  public static final int tuicallkit_video_view = 0x7f0d01e9;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0d01ea;

  public static final int upsdk_ota_update_view = 0x7f0d01eb;

  public static final int utils_toast_view = 0x7f0d01ec;

  /**
   * The 6 "vercode_" fields take offsets 0x1ed (493) to 0x1f2 (498).
   */
  public static final int vercode_activity_login = 0x7f0d01ed;

  public static final int vercode_dialog_block_puzzle = 0x7f0d01ee;

  public static final int vercode_dialog_block_puzzle_tio = 0x7f0d01ef;

  public static final int vercode_dialog_word_captcha = 0x7f0d01f0;

  public static final int vercode_drag_view = 0x7f0d01f1;

  public static final int vercode_word_view = 0x7f0d01f2;

  public static final int view_test_record = 0x7f0d01f3;

  /**
   * The 69 "wallet_" fields take offsets 0x1f4 (500) to 0x238 (568), the second largest prefix
   * group after "tio_".
   */
  public static final int wallet_account_activity = 0x7f0d01f4;

  public static final int wallet_add_bankcard_activity = 0x7f0d01f5;

  public static final int wallet_add_bankcard_fragment = 0x7f0d01f6;

  public static final int wallet_bankcard_dialog_listitem = 0x7f0d01f7;

  public static final int wallet_bankcard_dialog_packetitem = 0x7f0d01f8;

  public static final int wallet_bill_activity = 0x7f0d01f9;

  public static final int wallet_bill_detail_activity = 0x7f0d01fa;

  public static final int wallet_bill_fragment = 0x7f0d01fb;

  public static final int wallet_bill_list_empty = 0x7f0d01fc;

  public static final int wallet_bill_list_item_red = 0x7f0d01fd;

  public static final int wallet_bill_tab_item = 0x7f0d01fe;

  public static final int wallet_choose_bankcard_dialog = 0x7f0d01ff;

  /**
   * The offset crosses 0x1ff (511) on the line above to 0x200 (512) here. As with the 0xff
   * boundary, only the low part of the value changes.
   */
  public static final int wallet_find_pay_pwd_activity = 0x7f0d0200;

  /**
   * The three fields ending in "_one", "_three" and "_two" take 0x201, 0x202 and 0x203 in that
   * order. Word endings sort by letters ("one" < "three" < "two"), so the values do not follow the
   * numeric order the words suggest. The same happens below with "_three" at 0x205 before "_two"
   * at 0x206.
   */
  public static final int wallet_find_pay_pwd_fragment_one = 0x7f0d0201;

  public static final int wallet_find_pay_pwd_fragment_three = 0x7f0d0202;

  public static final int wallet_find_pay_pwd_fragment_two = 0x7f0d0203;

  public static final int wallet_modify_pay_pwd_activity = 0x7f0d0204;

  public static final int wallet_modify_pay_pwd_fragment_three = 0x7f0d0205;

  public static final int wallet_modify_pay_pwd_fragment_two = 0x7f0d0206;

  public static final int wallet_my_bankcard_activity = 0x7f0d0207;

  public static final int wallet_my_bankcard_additem = 0x7f0d0208;

  public static final int wallet_my_bankcard_listitem = 0x7f0d0209;

  /**
   * "wallet_open_redpaper_dialog" and "wallet_open_wallet_activity" sit between the "wallet_my_"
   * and "wallet_paper_" fields. 'o' lies between 'm' and 'p', and the words after "open" decide
   * their order ('r' < 'w').
   */
  public static final int wallet_open_redpaper_dialog = 0x7f0d020a;

  public static final int wallet_open_wallet_activity = 0x7f0d020b;

  public static final int wallet_paper_card_dialog = 0x7f0d020c;

  public static final int wallet_paper_packet_dialog = 0x7f0d020d;

  public static final int wallet_paperdetail_activity = 0x7f0d020e;

  public static final int wallet_paperdetail_footer_item = 0x7f0d020f;

  public static final int wallet_paperdetail_list_item = 0x7f0d0210;

  public static final int wallet_paperdetail_receiveinfo_item = 0x7f0d0211;

  public static final int wallet_paperdetail_sendinfo_item = 0x7f0d0212;

  public static final int wallet_recharge_activity = 0x7f0d0213;

  public static final int wallet_recharge_dialog = 0x7f0d0214;

  public static final int wallet_recharge_result_activity = 0x7f0d0215;

  public static final int wallet_recharge_result_fragment_failed = 0x7f0d0216;

  public static final int wallet_recharge_result_fragment_process = 0x7f0d0217;

  public static final int wallet_recharge_result_fragment_success = 0x7f0d0218;

  /**
   * "wallet_redpacket_" fields (0x219 to 0x21f) all precede "wallet_redpaper_" fields (0x220 to
   * 0x227). The names first differ at "redpac" versus "redpap", and 'c' < 'p'.
   */
  public static final int wallet_redpacket_activity = 0x7f0d0219;

  public static final int wallet_redpacket_list_empty = 0x7f0d021a;

  public static final int wallet_redpacket_receive_fragment = 0x7f0d021b;

  public static final int wallet_redpacket_receive_list_item = 0x7f0d021c;

  public static final int wallet_redpacket_send_fragment = 0x7f0d021d;

  public static final int wallet_redpacket_send_list_item = 0x7f0d021e;

  public static final int wallet_redpacket_tab_item = 0x7f0d021f;

  public static final int wallet_redpaper_activity = 0x7f0d0220;

  public static final int wallet_redpaper_dialog = 0x7f0d0221;

  public static final int wallet_redpaper_exclutive_fragment = 0x7f0d0222;

  public static final int wallet_redpaper_msg = 0x7f0d0223;

  public static final int wallet_redpaper_msg_receive = 0x7f0d0224;

  public static final int wallet_redpaper_p2p_fragment = 0x7f0d0225;

  public static final int wallet_redpaper_pin_fragment = 0x7f0d0226;

  public static final int wallet_redpaper_single_fragment = 0x7f0d0227;

  public static final int wallet_remove_bankcard_activity = 0x7f0d0228;

  public static final int wallet_safe_setting_activity = 0x7f0d0229;

  public static final int wallet_setup_pay_pwd_activity = 0x7f0d022a;

  public static final int wallet_setup_pay_pwd_fragment_one = 0x7f0d022b;

  public static final int wallet_setup_pay_pwd_fragment_two = 0x7f0d022c;

  public static final int wallet_test_collapsing = 0x7f0d022d;

  public static final int wallet_verify_paypwd_fragment = 0x7f0d022e;

  public static final int wallet_wallet_activity = 0x7f0d022f;

  public static final int wallet_withdraw_activity = 0x7f0d0230;

  public static final int wallet_withdraw_detail_activity = 0x7f0d0231;

  public static final int wallet_withdraw_detail_fragment = 0x7f0d0232;

  public static final int wallet_withdraw_dialog = 0x7f0d0233;

  /**
   * wallet_withdraw_record_list_item (0x236) precedes wallet_withdraw_result_activity (0x237)
   * because "rec" < "res".
   */
  public static final int wallet_withdraw_record_activity = 0x7f0d0234;

  public static final int wallet_withdraw_record_list_empty = 0x7f0d0235;

  public static final int wallet_withdraw_record_list_item = 0x7f0d0236;

  public static final int wallet_withdraw_result_activity = 0x7f0d0237;

  public static final int wallet_withdraw_result_fragment = 0x7f0d0238;

  /**
   * The 46 "webox_" fields take offsets 0x239 (569) to 0x266 (614), the last prefix group before
   * the single final field.
   */
  public static final int webox_activity_add_bank = 0x7f0d0239;

  public static final int webox_activity_authentication = 0x7f0d023a;

  public static final int webox_activity_authentication_phone = 0x7f0d023b;

  public static final int webox_activity_bank_card = 0x7f0d023c;

  public static final int webox_activity_camera = 0x7f0d023d;

  public static final int webox_activity_certificate = 0x7f0d023e;

  public static final int webox_activity_check_pwd = 0x7f0d023f;

  public static final int webox_activity_face = 0x7f0d0240;

  public static final int webox_activity_find_password = 0x7f0d0241;

  public static final int webox_activity_h5 = 0x7f0d0242;

  public static final int webox_activity_htc = 0x7f0d0243;

  public static final int webox_activity_phone = 0x7f0d0244;

  public static final int webox_activity_result = 0x7f0d0245;

  public static final int webox_activity_service_web = 0x7f0d0246;

  public static final int webox_activity_set_pwd = 0x7f0d0247;

  public static final int webox_activity_webox_setting = 0x7f0d0248;

  public static final int webox_crop_image_view = 0x7f0d0249;

  public static final int webox_dialog_check_pwd = 0x7f0d024a;

  public static final int webox_dialog_choose_card = 0x7f0d024b;

  public static final int webox_dialog_choose_image = 0x7f0d024c;

  public static final int webox_dialog_common_loading = 0x7f0d024d;

  public static final int webox_dialog_credit_cvv_tip = 0x7f0d024e;

  public static final int webox_dialog_face_result = 0x7f0d024f;

  public static final int webox_dialog_keyboard = 0x7f0d0250;

  public static final int webox_dialog_message = 0x7f0d0251;

  public static final int webox_dialog_pay = 0x7f0d0252;

  public static final int webox_dialog_pay_pwd = 0x7f0d0253;

  public static final int webox_dialog_pay_way_select = 0x7f0d0254;

  public static final int webox_dialog_status = 0x7f0d0255;

  public static final int webox_dialog_sub = 0x7f0d0256;

  public static final int webox_dialog_update = 0x7f0d0257;

  public static final int webox_fragment_bottom_button = 0x7f0d0258;

  public static final int webox_fragment_result_page = 0x7f0d0259;

  public static final int webox_fragment_start_page = 0x7f0d025a;

  public static final int webox_griditem_keyboard = 0x7f0d025b;

  public static final int webox_item_card_rl = 0x7f0d025c;

  public static final int webox_item_choose_card_rl = 0x7f0d025d;

  public static final int webox_layout_keyboard = 0x7f0d025e;

  public static final int webox_layout_message = 0x7f0d025f;

  public static final int webox_layout_password_input = 0x7f0d0260;

  public static final int webox_pull_loadmore_layout = 0x7f0d0261;

  public static final int webox_pull_to_refresh_header = 0x7f0d0262;

  public static final int webox_rl_more_foot = 0x7f0d0263;

  public static final int webox_services_toolbar = 0x7f0d0264;

  public static final int webox_staggered_recycler_view_item = 0x7f0d0265;

  public static final int webox_toolbar = 0x7f0d0266;

  /**
   * This is the last and highest value. Its offset 0x267 = 2·256 + 6·16 + 7 = 615 means 615 fields
   * come before it, so the class declares 616 int constants, from 0x7f0d0000 to 0x7f0d0267, all
   * distinct.
   */
  public static final int wt_tio_audio_layout = 0x7f0d0267;

  /**
   * The empty private constructor keeps callers outside the class from creating an instance. No
   * code inside the class calls it either, so no instance of this class ever exists.
   */
  private R$layout() {
  }
}
