/*
 * Holds named int constants for layouts that other code refers to by field name instead of by raw
 * number. Names are sorted and their values rise in the same order. Each field is a static final
 * int with a constant initializer, so Java copies its value into every class that reads it.
 * Changing a value therefore needs those classes recompiled as well. The class is final and cannot
 * be instantiated, so it is only ever used through its static fields.
 */
package com.nortanex.db;

public final class R$layout {
  /**
   * The abc_ entries run without a break, one apart, from 0x7f0d0011 up to 0x7f0d002c. Their order
   * follows the names, so a new name sorted into this run would shift every value after it.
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
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
  public static final int abc_search_view = 0x7f0d002a;
  public static final int abc_select_dialog_material = 0x7f0d002b;
  public static final int abc_tooltip = 0x7f0d002c;
  /**
   * The value jumps from 0x7f0d002c to 0x7f0d0073 here, so the set is not contiguous. Code must
   * look a constant up by its field and never compute one by adding an offset to a neighbour.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d0073;
  public static final int custom_dialog = 0x7f0d007a;
  /**
   * The notification entries also skip numbers: 0x7f0d0113 is followed by 0x7f0d011a and
   * 0x7f0d011b by 0x7f0d011f. The order still rises.
   */
  public static final int notification_action = 0x7f0d0112;
  public static final int notification_action_tombstone = 0x7f0d0113;
  public static final int notification_template_custom_big = 0x7f0d011a;
  public static final int notification_template_icon_group = 0x7f0d011b;
  public static final int notification_template_part_chronometer = 0x7f0d011f;
  public static final int notification_template_part_time = 0x7f0d0120;
  public static final int select_dialog_item_material = 0x7f0d0134;
  public static final int select_dialog_multichoice_material = 0x7f0d0135;
  public static final int select_dialog_singlechoice_material = 0x7f0d0136;
  public static final int support_simple_spinner_dropdown_item = 0x7f0d0140;
  /**
   * Last field and highest value in this class, 0x7f0d01ec.
   */
  public static final int utils_toast_view = 0x7f0d01ec;

  /**
   * The private constructor and the final class mean no instance or subclass can exist.
   */
  private R$layout() {}
}
