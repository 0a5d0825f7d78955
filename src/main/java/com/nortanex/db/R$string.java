/*
 * Holds named int constants for text entries, sorted by name with values rising in the same order.
 * Like the layout constants, these are compile-time constants that Java copies into every class
 * that reads them. A changed value only takes effect where readers are recompiled.
 */
package com.nortanex.db;

public final class R$string {
  /**
   * The abc_ run rises by one from 0x7f120126 to 0x7f120140 with no gaps.
   */
  public static final int abc_action_bar_home_description = 0x7f120126;
  public static final int abc_action_bar_up_description = 0x7f120127;
  public static final int abc_action_menu_overflow_description = 0x7f120128;
  public static final int abc_action_mode_done = 0x7f120129;
  public static final int abc_activity_chooser_view_see_all = 0x7f12012a;
  public static final int abc_activitychooserview_choose_application = 0x7f12012b;
  public static final int abc_capital_off = 0x7f12012c;
  public static final int abc_capital_on = 0x7f12012d;
  public static final int abc_menu_alt_shortcut_label = 0x7f12012e;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12012f;
  public static final int abc_menu_delete_shortcut_label = 0x7f120130;
  public static final int abc_menu_enter_shortcut_label = 0x7f120131;
  public static final int abc_menu_function_shortcut_label = 0x7f120132;
  public static final int abc_menu_meta_shortcut_label = 0x7f120133;
  public static final int abc_menu_shift_shortcut_label = 0x7f120134;
  public static final int abc_menu_space_shortcut_label = 0x7f120135;
  public static final int abc_menu_sym_shortcut_label = 0x7f120136;
  public static final int abc_prepend_shortcut_label = 0x7f120137;
  public static final int abc_search_hint = 0x7f120138;
  public static final int abc_searchview_description_clear = 0x7f120139;
  public static final int abc_searchview_description_query = 0x7f12013a;
  public static final int abc_searchview_description_search = 0x7f12013b;
  public static final int abc_searchview_description_submit = 0x7f12013c;
  public static final int abc_searchview_description_voice = 0x7f12013d;
  public static final int abc_shareactionprovider_share_with = 0x7f12013e;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12013f;
  public static final int abc_toolbar_collapse_description = 0x7f120140;
  /**
   * The value jumps from 0x7f120140 to 0x7f120171 here, so neighbouring fields are not a fixed
   * distance apart.
   */
  public static final int androidx_startup = 0x7f120171;
  /**
   * The four brvah_ entries are consecutive, 0x7f120180 through 0x7f120183.
   */
  public static final int brvah_app_name = 0x7f120180;
  public static final int brvah_load_end = 0x7f120181;
  public static final int brvah_load_failed = 0x7f120182;
  public static final int brvah_loading = 0x7f120183;
  public static final int search_menu_title = 0x7f120420;
  /**
   * Highest value in this class, 0x7f120463.
   */
  public static final int status_bar_notification_info_overflow = 0x7f120463;

  /**
   * Blocks creation, so the fields are reached only statically.
   */
  private R$string() {}
}
