/*
 * Maps drawable names to fixed int identifiers, held as public static final fields on a class that
 * cannot be instantiated from outside or subclassed. Fields are declared in alphabetical order of
 * name, and their values rise strictly in that same order, with no two values alike. Callers read
 * the fields directly, and there is no method or mutable state, so no call order applies. Because
 * each field is a compile-time constant, javac copies its value into any class that reads it, and
 * a changed value reaches that class only after it is recompiled.
 */
package com.lanrafen.verification;

/**
 * Declared final with only static members, so the type serves purely as a holder for the constants
 * below and no subclass can add entries or hide them with same-named fields.
 */
public final class R$drawable {
    /**
     * Opens a run of 79 consecutive values, ending at abc_vector_test: 2131230805 minus 2131230727
     * is a span of 78, plus one for this first entry, so no number inside that range is skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * This field and the next differ by exactly one (2131230732 and 2131230733), as do all
     * neighbours in this run. Code must still name each field rather than add an offset to
     * another, because the numbering breaks further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The sequence jumps here from 2131230805 to 2131230845, a step of 40. Values therefore ascend
     * but are not contiguous across the class, and nothing may assume that a field equals its
     * neighbour plus one.
     */
    public static final int avd_hide_password = 2131230845;
    public static final int avd_show_password = 2131230846;
    /**
     * Another gap: 2131230846 to 2131230894 skips 47 numbers. Even so, ordering by value still
     * matches ordering by name, and this holds from the first field to the last.
     */
    public static final int brvah_sample_footer_loading = 2131230894;
    public static final int brvah_sample_footer_loading_progress = 2131230895;
    public static final int btn_checkbox_checked_mtrl = 2131230897;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230898;
    public static final int btn_checkbox_unchecked_mtrl = 2131230899;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230900;
    /**
     * Value 2131230904 follows 2131230900 on the line above, leaving three numbers (901 to 903 in
     * the last digits) between the checkbox names and the radio names.
     */
    public static final int btn_radio_off_mtrl = 2131230904;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230905;
    public static final int btn_radio_on_mtrl = 2131230906;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230907;
    public static final int design_fab_background = 2131230942;
    public static final int design_ic_visibility = 2131230943;
    public static final int design_ic_visibility_off = 2131230944;
    public static final int design_password_eye = 2131230945;
    public static final int design_snackbar_background = 2131230946;
    /**
     * From 2131230946 to 2131231153 the step is 207, the widest between any two neighbouring
     * fields in the class. The next steps, to 2131231188 and then 2131231202, are 35 and 14.
     */
    public static final int ic_clock_black_24dp = 2131231153;
    public static final int ic_keyboard_black_24dp = 2131231188;
    public static final int ic_mtrl_checked_circle = 2131231202;
    public static final int ic_mtrl_chip_checked_black = 2131231203;
    public static final int ic_mtrl_chip_checked_circle = 2131231204;
    public static final int ic_mtrl_chip_close_circle = 2131231205;
    public static final int material_cursor_drawable = 2131231276;
    public static final int material_ic_calendar_black_24dp = 2131231277;
    public static final int material_ic_clear_black_24dp = 2131231278;
    public static final int material_ic_edit_black_24dp = 2131231279;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231280;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231281;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231282;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231283;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231284;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231285;
    /**
     * Starts the second long contiguous run, 2131231313 through 2131231335. It covers 23 fields
     * whose names do not share one prefix, so a prefix does not mark where a run begins or ends.
     */
    public static final int mtrl_dialog_background = 2131231313;
    public static final int mtrl_dropdown_arrow = 2131231314;
    public static final int mtrl_ic_arrow_drop_down = 2131231315;
    public static final int mtrl_ic_arrow_drop_up = 2131231316;
    public static final int mtrl_ic_cancel = 2131231317;
    public static final int mtrl_ic_error = 2131231318;
    public static final int mtrl_navigation_bar_item_background = 2131231319;
    public static final int mtrl_popupmenu_background = 2131231320;
    public static final int mtrl_popupmenu_background_dark = 2131231321;
    public static final int mtrl_tabs_default_indicator = 2131231322;
    public static final int navigation_empty_icon = 2131231323;
    public static final int notification_action_background = 2131231324;
    public static final int notification_bg = 2131231325;
    public static final int notification_bg_low = 2131231326;
    public static final int notification_bg_low_normal = 2131231327;
    public static final int notification_bg_low_pressed = 2131231328;
    public static final int notification_bg_normal = 2131231329;
    public static final int notification_bg_normal_pressed = 2131231330;
    public static final int notification_icon_background = 2131231331;
    public static final int notification_template_icon_bg = 2131231332;
    public static final int notification_template_icon_low_bg = 2131231333;
    public static final int notification_tile_bg = 2131231334;
    public static final int notify_panel_notification_icon_bg = 2131231335;
    /**
     * Isolated value: 2131231404 sits 69 above notify_panel_notification_icon_bg and 146 below
     * tooltip_frame_dark, with no field on either side one number away.
     */
    public static final int test_custom_background = 2131231404;
    public static final int tooltip_frame_dark = 2131231550;
    public static final int tooltip_frame_light = 2131231551;
    public static final int utils_toast_bg = 2131231622;
    /**
     * Begins the last contiguous run, made of 15 vercode fields from 2131231623 to 2131231637: a
     * span of 14, plus one. utils_toast_bg at 2131231622 sits just before it, so counting that
     * field the numbers run unbroken for 16.
     */
    public static final int vercode_bg_default = 2131231623;
    public static final int vercode_drag_btn_error = 2131231624;
    public static final int vercode_drag_btn_n = 2131231625;
    public static final int vercode_drag_btn_success = 2131231626;
    public static final int vercode_drag_flash = 2131231627;
    public static final int vercode_drag_seek_progress = 2131231628;
    public static final int vercode_drag_seek_progress_fail = 2131231629;
    public static final int vercode_drag_seek_progress_success = 2131231630;
    public static final int vercode_et_delete = 2131231631;
    public static final int vercode_icon_refresh = 2131231632;
    public static final int vercode_selector_btn_bg = 2131231633;
    public static final int vercode_shape_bottom_title_bg = 2131231634;
    public static final int vercode_shape_btn_bg_press = 2131231635;
    public static final int vercode_shape_btn_bg_unpress = 2131231636;
    /**
     * Highest value in the class, 2131231637. Because names and values ascend together, a field
     * sorting after this name would keep that order only if its number were larger.
     */
    public static final int vercode_shape_dot_bg = 2131231637;

    /**
     * Private and empty, so no instance can be created from outside the class, and all access goes
     * through the static fields above.
     */
    private R$drawable() {
    }
}
