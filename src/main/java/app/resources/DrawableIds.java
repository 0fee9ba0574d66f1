/*
 * Maps drawable names to int identifiers that other code reads as static fields; there are no
 * methods and no logic. Names appear in alphabetical order and the values climb with them, each
 * one higher than the one before. No two names therefore share a number, and any listed value
 * leads back to exactly one name. The values come in consecutive runs separated by gaps, and every
 * field is a plain mutable static, so a read sees whatever was last assigned rather than a number
 * fixed at compile time.
 */
package app.resources;

/**
 * The class is abstract and holds only static members, so it is never instantiated directly and
 * callers write DrawableIds.name. The fields are not final, so Java does not treat them as
 * constant expressions. They cannot serve as switch case labels or annotation arguments, and each
 * read goes to the field at run time instead of being copied into the reading class. An assignment
 * anywhere therefore changes the value for every reader.
 */
public abstract class DrawableIds {
    /**
     * Opens the longest unbroken run. From this field through abc_vector_test the values go
     * 2131230760, 2131230761 and so on, rising by exactly one per entry, so the 79 names end at
     * 2131230838.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background=2131230779;
    public static int abc_edit_text_material=2131230780;
    public static int abc_ic_ab_back_material=2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp=2131230782;
    public static int abc_ic_clear_material=2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha=2131230784;
    public static int abc_ic_go_search_api_material=2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha=2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha=2131230787;
    public static int abc_ic_menu_overflow_material=2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha=2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha=2131230790;
    public static int abc_ic_menu_share_mtrl_alpha=2131230791;
    public static int abc_ic_search_api_material=2131230792;
    public static int abc_ic_voice_search_api_material=2131230793;
    public static int abc_item_background_holo_dark=2131230794;
    public static int abc_item_background_holo_light=2131230795;
    public static int abc_list_divider_material=2131230796;
    public static int abc_list_divider_mtrl_alpha=2131230797;
    public static int abc_list_focused_holo=2131230798;
    public static int abc_list_longpressed_holo=2131230799;
    public static int abc_list_pressed_holo_dark=2131230800;
    public static int abc_list_pressed_holo_light=2131230801;
    public static int abc_list_selector_background_transition_holo_dark=2131230802;
    public static int abc_list_selector_background_transition_holo_light=2131230803;
    public static int abc_list_selector_disabled_holo_dark=2131230804;
    public static int abc_list_selector_disabled_holo_light=2131230805;
    public static int abc_list_selector_holo_dark=2131230806;
    public static int abc_list_selector_holo_light=2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult=2131230808;
    public static int abc_popup_background_mtrl_mult=2131230809;
    public static int abc_ratingbar_indicator_material=2131230810;
    public static int abc_ratingbar_material=2131230811;
    public static int abc_ratingbar_small_material=2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha=2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000=2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005=2131230815;
    public static int abc_scrubber_primary_mtrl_alpha=2131230816;
    public static int abc_scrubber_track_mtrl_alpha=2131230817;
    public static int abc_seekbar_thumb_material=2131230818;
    public static int abc_seekbar_tick_mark_material=2131230819;
    public static int abc_seekbar_track_material=2131230820;
    public static int abc_spinner_mtrl_am_alpha=2131230821;
    public static int abc_spinner_textfield_background_material=2131230822;
    public static int abc_star_black_48dp=2131230823;
    public static int abc_star_half_black_48dp=2131230824;
    public static int abc_switch_thumb_material=2131230825;
    public static int abc_switch_track_mtrl_alpha=2131230826;
    public static int abc_tab_indicator_material=2131230827;
    public static int abc_tab_indicator_mtrl_alpha=2131230828;
    public static int abc_text_cursor_material=2131230829;
    public static int abc_text_select_handle_left_mtrl=2131230830;
    public static int abc_text_select_handle_middle_mtrl=2131230831;
    public static int abc_text_select_handle_right_mtrl=2131230832;
    public static int abc_textfield_activated_mtrl_alpha=2131230833;
    public static int abc_textfield_default_mtrl_alpha=2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha=2131230835;
    public static int abc_textfield_search_default_mtrl_alpha=2131230836;
    public static int abc_textfield_search_material=2131230837;
    public static int abc_vector_test=2131230838;
    /**
     * The run breaks here: abc_vector_test holds 2131230838 and this field holds 2131230844, so
     * the five values in between belong to no name in this class. avd_show_password follows at
     * 2131230845.
     */
    public static int avd_hide_password=2131230844;
    public static int avd_show_password=2131230845;
    /**
     * A jump from 2131230845 to 2131230870 starts a run of eight consecutive values that ends with
     * btn_radio_on_to_off_mtrl_animation at 2131230877.
     */
    public static int btn_checkbox_checked_mtrl=2131230870;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation=2131230871;
    public static int btn_checkbox_unchecked_mtrl=2131230872;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation=2131230873;
    public static int btn_radio_off_mtrl=2131230874;
    public static int btn_radio_off_to_on_mtrl_animation=2131230875;
    public static int btn_radio_on_mtrl=2131230876;
    public static int btn_radio_on_to_off_mtrl_animation=2131230877;
    /**
     * Five consecutive values, 2131230903 to 2131230907, follow after 25 unused values above
     * 2131230877.
     */
    public static int design_fab_background=2131230903;
    public static int design_ic_visibility=2131230904;
    public static int design_ic_visibility_off=2131230905;
    public static int design_password_eye=2131230906;
    public static int design_snackbar_background=2131230907;
    /**
     * Here the spacing turns uneven: 2131230925 is followed by 2131230928, skipping two values.
     * The next six fields then run consecutively to ic_call_decline_low at 2131230933.
     */
    public static int ic_arrow_back_black_24=2131230925;
    public static int ic_call_answer=2131230928;
    public static int ic_call_answer_low=2131230929;
    public static int ic_call_answer_video=2131230930;
    public static int ic_call_answer_video_low=2131230931;
    public static int ic_call_decline=2131230932;
    public static int ic_call_decline_low=2131230933;
    /**
     * Small gaps keep appearing: 2131230935 and 2131230936 are adjacent, then
     * ic_keyboard_black_24dp jumps to 2131230939.
     */
    public static int ic_clear_black_24=2131230935;
    public static int ic_clock_black_24dp=2131230936;
    public static int ic_keyboard_black_24dp=2131230939;
    /**
     * Three consecutive values, 2131230944 to 2131230946, are followed by one skipped value.
     * ic_mtrl_checked_circle then resumes at 2131230948, and the run continues through 2131230951.
     */
    public static int ic_m3_chip_check=2131230944;
    public static int ic_m3_chip_checked_circle=2131230945;
    public static int ic_m3_chip_close=2131230946;
    public static int ic_mtrl_checked_circle=2131230948;
    public static int ic_mtrl_chip_checked_black=2131230949;
    public static int ic_mtrl_chip_checked_circle=2131230950;
    public static int ic_mtrl_chip_close_circle=2131230951;
    /**
     * These are two isolated values, 2131230957 and 2131230960, each standing apart from its
     * neighbours by skipped numbers.
     */
    public static int ic_search_black_24=2131230957;
    public static int indeterminate_static=2131230960;
    /**
     * Eleven consecutive values run from 2131230967 to 2131230977 and cover every name starting
     * with m3.
     */
    public static int m3_avd_hide_password=2131230967;
    public static int m3_avd_show_password=2131230968;
    public static int m3_bottom_sheet_drag_handle=2131230969;
    public static int m3_password_eye=2131230970;
    public static int m3_popupmenu_background_overlay=2131230971;
    public static int m3_radiobutton_ripple=2131230972;
    public static int m3_selection_control_ripple=2131230973;
    public static int m3_tabs_background=2131230974;
    public static int m3_tabs_line_indicator=2131230975;
    public static int m3_tabs_rounded_line_indicator=2131230976;
    public static int m3_tabs_transparent_background=2131230977;
    /**
     * Twenty values are skipped after 2131230977, then ten consecutive values from 2131230998 to
     * 2131231007 cover the material_ prefixed names.
     */
    public static int material_cursor_drawable=2131230998;
    public static int material_ic_calendar_black_24dp=2131230999;
    public static int material_ic_clear_black_24dp=2131231000;
    public static int material_ic_edit_black_24dp=2131231001;
    public static int material_ic_keyboard_arrow_left_black_24dp=2131231002;
    public static int material_ic_keyboard_arrow_next_black_24dp=2131231003;
    public static int material_ic_keyboard_arrow_previous_black_24dp=2131231004;
    public static int material_ic_keyboard_arrow_right_black_24dp=2131231005;
    public static int material_ic_menu_arrow_down_black_24dp=2131231006;
    public static int material_ic_menu_arrow_up_black_24dp=2131231007;
    /**
     * Only 2131231008 is skipped before this run of 38 names, which counts up by one to
     * navigation_empty_icon at 2131231046. The pairing follows alphabetical order, so
     * mtrl_switch_thumb_checked at 2131231034 sits one above mtrl_switch_thumb at 2131231033.
     */
    public static int mtrl_bottomsheet_drag_handle=2131231009;
    public static int mtrl_checkbox_button=2131231010;
    public static int mtrl_checkbox_button_checked_unchecked=2131231011;
    public static int mtrl_checkbox_button_icon=2131231012;
    public static int mtrl_checkbox_button_icon_checked_indeterminate=2131231013;
    public static int mtrl_checkbox_button_icon_checked_unchecked=2131231014;
    public static int mtrl_checkbox_button_icon_indeterminate_checked=2131231015;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked=2131231016;
    public static int mtrl_checkbox_button_icon_unchecked_checked=2131231017;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate=2131231018;
    public static int mtrl_checkbox_button_unchecked_checked=2131231019;
    public static int mtrl_dialog_background=2131231020;
    public static int mtrl_dropdown_arrow=2131231021;
    public static int mtrl_ic_arrow_drop_down=2131231022;
    public static int mtrl_ic_arrow_drop_up=2131231023;
    public static int mtrl_ic_cancel=2131231024;
    public static int mtrl_ic_check_mark=2131231025;
    public static int mtrl_ic_checkbox_checked=2131231026;
    public static int mtrl_ic_checkbox_unchecked=2131231027;
    public static int mtrl_ic_error=2131231028;
    public static int mtrl_ic_indeterminate=2131231029;
    public static int mtrl_navigation_bar_item_background=2131231030;
    public static int mtrl_popupmenu_background=2131231031;
    public static int mtrl_popupmenu_background_overlay=2131231032;
    public static int mtrl_switch_thumb=2131231033;
    public static int mtrl_switch_thumb_checked=2131231034;
    public static int mtrl_switch_thumb_checked_pressed=2131231035;
    public static int mtrl_switch_thumb_checked_unchecked=2131231036;
    public static int mtrl_switch_thumb_pressed=2131231037;
    public static int mtrl_switch_thumb_pressed_checked=2131231038;
    public static int mtrl_switch_thumb_pressed_unchecked=2131231039;
    public static int mtrl_switch_thumb_unchecked=2131231040;
    public static int mtrl_switch_thumb_unchecked_checked=2131231041;
    public static int mtrl_switch_thumb_unchecked_pressed=2131231042;
    public static int mtrl_switch_track=2131231043;
    public static int mtrl_switch_track_decoration=2131231044;
    public static int mtrl_tabs_default_indicator=2131231045;
    public static int navigation_empty_icon=2131231046;
    /**
     * Thirteen consecutive values, 2131231073 to 2131231085, follow after 26 unused values above
     * navigation_empty_icon.
     */
    public static int notification_action_background=2131231073;
    public static int notification_bg=2131231074;
    public static int notification_bg_low=2131231075;
    public static int notification_bg_low_normal=2131231076;
    public static int notification_bg_low_pressed=2131231077;
    public static int notification_bg_normal=2131231078;
    public static int notification_bg_normal_pressed=2131231079;
    public static int notification_icon_background=2131231080;
    public static int notification_oversize_large_icon_bg=2131231081;
    public static int notification_template_icon_bg=2131231082;
    public static int notification_template_icon_low_bg=2131231083;
    public static int notification_tile_bg=2131231084;
    public static int notify_panel_notification_icon_bg=2131231085;
    /**
     * The last three fields take 2131231096 to 2131231098 after ten unused values, and
     * tooltip_frame_light holds the largest number in the class.
     */
    public static int test_level_drawable=2131231096;
    public static int tooltip_frame_dark=2131231097;
    public static int tooltip_frame_light=2131231098;


}
