/*
 * Holds integer identifiers for drawable resources, one public static final int per drawable, so
 * that code in this package can hand a drawable to Android resource APIs by number rather than by
 * name. There is no logic, no state and no call order: callers read the constants directly, and
 * the class is never instantiated. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it. A caller compiled against one set of values therefore
 * keeps those numbers even if this class is later regenerated with different ones, and both sides
 * must be rebuilt together.
 */
package com.scwang.smart.refresh.footer.classics;

/**
 * Declared final with a private constructor at the end, so it works only as a namespace of
 * constants that can be neither subclassed nor instantiated; the dollar sign is simply part of
 * this top-level class's identifier and must be written out when referring to it.
 */
public final class R$drawable {
  /**
   * Every value here shares the same upper 16 bits, 0x7f08, and differs only in the low 16 bits.
   * Fields are listed in alphabetical order of name and their values rise in that same order, but
   * callers should compare them only for equality and never rely on ranges, ordering or arithmetic
   * between them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * Names ending in _anim, _animation or a frame number such as _000 and _015 are separate entries
   * with distinct ids. Resolving one of them never yields another, so each state a widget needs
   * must be looked up by its own constant.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * The abc_ entries are exactly consecutive. They run from 0x7f080007 up to this one at
   * 0x7f080055, which is 78 steps for 79 fields, one apart each. The next field breaks that run,
   * so code must not assume any neighbour is one greater.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * Here the sequence jumps from 0x7f080055 to 0x7f08007d, a difference of 0x28 (40). Stepping by
   * one from the previous field therefore lands on an id that is not any field of this class.
   */
  public static final int avd_hide_password = 0x7f08007d;
  
  public static final int avd_show_password = 0x7f08007e;
  
  /**
   * Another jump: avd_show_password is 0x7f08007e, yet this entry is 0x7f0800b1, a difference of
   * 0x33 (51). Only the named fields are known values here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800b1;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b2;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b3;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b4;
  
  /**
   * The four btn_checkbox_ entries end at 0x7f0800b4 and btn_radio_ begins at 0x7f0800b8, so even
   * closely related groups are not adjacent. Code should address each drawable by its field name.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800b8;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b9;
  
  public static final int btn_radio_on_mtrl = 0x7f0800ba;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800bb;
  
  public static final int design_fab_background = 0x7f0800de;
  
  public static final int design_ic_visibility = 0x7f0800df;
  
  public static final int design_ic_visibility_off = 0x7f0800e0;
  
  public static final int design_password_eye = 0x7f0800e1;
  
  public static final int design_snackbar_background = 0x7f0800e2;
  
  /**
   * The ic_ entries are widely spaced: ic_clock_black_24dp is 0x7f0801b1 and the next,
   * ic_keyboard_black_24dp, is 0x7f0801d4, 35 apart.
   */
  public static final int ic_clock_black_24dp = 0x7f0801b1;
  
  public static final int ic_keyboard_black_24dp = 0x7f0801d4;
  
  public static final int ic_mtrl_checked_circle = 0x7f0801e2;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0801e3;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801e4;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0801e5;
  
  /**
   * The material_ entries run consecutively from 0x7f08022c to 0x7f080235, ten fields in a row.
   */
  public static final int material_cursor_drawable = 0x7f08022c;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08022d;
  
  public static final int material_ic_clear_black_24dp = 0x7f08022e;
  
  public static final int material_ic_edit_black_24dp = 0x7f08022f;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080230;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080231;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080232;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080233;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080234;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080235;
  
  /**
   * The mtrl_ entries start at 0x7f080251, directly after the gap that follows
   * material_ic_menu_arrow_up_black_24dp at 0x7f080235.
   */
  public static final int mtrl_dialog_background = 0x7f080251;
  
  public static final int mtrl_dropdown_arrow = 0x7f080252;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080253;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080254;
  
  public static final int mtrl_ic_cancel = 0x7f080255;
  
  public static final int mtrl_ic_error = 0x7f080256;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080257;
  
  public static final int mtrl_popupmenu_background = 0x7f080258;
  
  /**
   * A gap of one inside a run: mtrl_popupmenu_background is 0x7f080258 and this entry is
   * 0x7f08025a, so 0x7f080259 is not one of this class's fields.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f08025a;
  
  public static final int navigation_empty_icon = 0x7f08025b;
  
  /**
   * From navigation_empty_icon at 0x7f08025b through notify_panel_notification_icon_bg at
   * 0x7f080267 the values are consecutive again, thirteen in a row.
   */
  public static final int notification_action_background = 0x7f08025c;
  
  public static final int notification_bg = 0x7f08025d;
  
  public static final int notification_bg_low = 0x7f08025e;
  
  public static final int notification_bg_low_normal = 0x7f08025f;
  
  public static final int notification_bg_low_pressed = 0x7f080260;
  
  public static final int notification_bg_normal = 0x7f080261;
  
  public static final int notification_bg_normal_pressed = 0x7f080262;
  
  public static final int notification_icon_background = 0x7f080263;
  
  public static final int notification_template_icon_bg = 0x7f080264;
  
  public static final int notification_template_icon_low_bg = 0x7f080265;
  
  public static final int notification_tile_bg = 0x7f080266;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080267;
  
  /**
   * The last two entries sit far above the rest at 0x7f08033e and 0x7f08033f. They remain within
   * the same 0x7f08 upper half as every other field.
   */
  public static final int tooltip_frame_dark = 0x7f08033e;
  
  public static final int tooltip_frame_light = 0x7f08033f;
  
  /**
   * Replaces the implicit public constructor, so no instance can be created from outside the
   * class. Without it the compiler would add a public no-argument constructor.
   */
  private R$drawable() {}
}
