/*
 * Maps each dimension resource name to the int id the Android resource system gives it, so code
 * can pass a named constant to Resources.getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset instead of a bare number. The class has no state and no methods; callers
 * read its static final int fields directly. All ids share the 0x7f09 prefix, and their low 16
 * bits run from 0x0000 to 0x0075 with exactly one field per value, 118 fields in all.
 */
package org.renvonor.android;

/**
 * Every initializer is a constant expression, so javac copies each value into the classes that
 * read it and the fields can serve as switch case labels; a changed id here reaches those callers
 * only once they are recompiled too.
 */
public final class R$dimen {
    /**
     * Ids follow the standard Android layout: top byte 0x7f for the app package, next byte 0x09
     * for the type every field here shares, low 16 bits for the entry. Here 0x7f09000d leaves
     * entry 0x000d, which is 13. Fields are listed by name, not by entry, so the entries jump
     * around in the low range.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09000d;
    public static final int abc_action_bar_default_height_material = 0x7f090002;
    public static final int abc_action_bar_default_padding_material = 0x7f090003;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090012;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f09000e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09000f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f090013;
    public static final int abc_action_bar_progress_bar_size = 0x7f090004;
    public static final int abc_action_bar_stacked_max_height = 0x7f090014;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090015;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090016;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090017;
    public static final int abc_action_button_min_height_material = 0x7f090018;
    public static final int abc_action_button_min_width_material = 0x7f090019;
    public static final int abc_action_button_min_width_overflow_material = 0x7f09001a;
    /**
     * Holds entry 0, the lowest in the class, while divider_height further down takes entry 1. A
     * new field needs an entry no other field uses, because two names with one id would always
     * resolve to the same resource.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f09001b;
    public static final int abc_button_inset_vertical_material = 0x7f09001c;
    public static final int abc_button_padding_horizontal_material = 0x7f09001d;
    public static final int abc_button_padding_vertical_material = 0x7f09001e;
    public static final int abc_config_prefDialogWidth = 0x7f090007;
    public static final int abc_control_corner_material = 0x7f09001f;
    public static final int abc_control_inset_material = 0x7f090020;
    public static final int abc_control_padding_material = 0x7f090021;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f090022;
    public static final int abc_dialog_min_width_major = 0x7f090023;
    public static final int abc_dialog_min_width_minor = 0x7f090024;
    public static final int abc_dialog_padding_material = 0x7f090025;
    public static final int abc_dialog_padding_top_material = 0x7f090026;
    /**
     * These abc_ disabled alpha ids (0x27, 0x28) and the two unprefixed ones further down (0x48,
     * 0x49) are four separate resources, so reading one pair never yields what is stored under the
     * other.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f090027;
    public static final int abc_disabled_alpha_material_light = 0x7f090028;
    public static final int abc_dropdownitem_icon_width = 0x7f090029;
    public static final int abc_dropdownitem_text_padding_left = 0x7f09002a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f09002b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f09002c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f09002d;
    public static final int abc_edit_text_inset_top_material = 0x7f09002e;
    public static final int abc_floating_window_z = 0x7f09002f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090030;
    public static final int abc_panel_menu_list_width = 0x7f090031;
    public static final int abc_search_view_preferred_width = 0x7f090032;
    public static final int abc_search_view_text_min_width = 0x7f090008;
    public static final int abc_switch_padding = 0x7f090010;
    /**
     * The text size ids run on consecutive entries 0x33 through 0x41, except the two toolbar ones,
     * which sit at 0x05 and 0x06 among the low entries.
     */
    public static final int abc_text_size_body_1_material = 0x7f090033;
    public static final int abc_text_size_body_2_material = 0x7f090034;
    public static final int abc_text_size_button_material = 0x7f090035;
    public static final int abc_text_size_caption_material = 0x7f090036;
    public static final int abc_text_size_display_1_material = 0x7f090037;
    public static final int abc_text_size_display_2_material = 0x7f090038;
    public static final int abc_text_size_display_3_material = 0x7f090039;
    public static final int abc_text_size_display_4_material = 0x7f09003a;
    public static final int abc_text_size_headline_material = 0x7f09003b;
    public static final int abc_text_size_large_material = 0x7f09003c;
    public static final int abc_text_size_medium_material = 0x7f09003d;
    public static final int abc_text_size_menu_material = 0x7f09003e;
    public static final int abc_text_size_small_material = 0x7f09003f;
    public static final int abc_text_size_subhead_material = 0x7f090040;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090005;
    public static final int abc_text_size_title_material = 0x7f090041;
    public static final int abc_text_size_title_material_toolbar = 0x7f090006;
    /**
     * Entry 0x11, while activity_vertical_margin two lines on is 0x43; the low entries 0x00 to
     * 0x13 are scattered among names rather than grouped, so the size of an id says nothing about
     * where its name sorts.
     */
    public static final int activity_horizontal_margin = 0x7f090011;
    public static final int activity_setting_item_top_margin = 0x7f090042;
    public static final int activity_vertical_margin = 0x7f090043;
    public static final int advertisement_module_margin = 0x7f090044;
    public static final int app_list_height = 0x7f090045;
    public static final int dialog_content_margin_bot = 0x7f090046;
    public static final int dialog_content_margin_top = 0x7f090047;
    /**
     * The four dialog_fixed ids take adjoining entries 0x09 to 0x0c, one separate lookup for each
     * of width and height in major and minor form.
     */
    public static final int dialog_fixed_height_major = 0x7f090009;
    public static final int dialog_fixed_height_minor = 0x7f09000a;
    public static final int dialog_fixed_width_major = 0x7f09000b;
    public static final int dialog_fixed_width_minor = 0x7f09000c;
    public static final int disabled_alpha_material_dark = 0x7f090048;
    public static final int disabled_alpha_material_light = 0x7f090049;
    public static final int divider_height = 0x7f090001;
    public static final int experience_dialog_check_space = 0x7f09004a;
    public static final int experience_dialog_content_left = 0x7f09004b;
    public static final int experience_dialog_content_margin_bot = 0x7f09004c;
    public static final int experience_dialog_content_margin_sub = 0x7f09004d;
    public static final int experience_dialog_content_margin_top = 0x7f09004e;
    public static final int experience_dialog_title_height = 0x7f09004f;
    public static final int experience_dialog_title_text_size = 0x7f090050;
    public static final int grid_bottom_padding = 0x7f090051;
    public static final int grid_item_height = 0x7f090052;
    public static final int icon_margin_bottom = 0x7f090053;
    public static final int icon_name_text_size = 0x7f090054;
    public static final int icon_size = 0x7f090055;
    public static final int indicator_min_height = 0x7f090056;
    public static final int item_button_width = 0x7f090057;
    public static final int item_check_icon_left_margin = 0x7f090058;
    public static final int item_text_right_arrow_margin = 0x7f090059;
    public static final int menu_dialog_multi_list_height = 0x7f09005a;
    public static final int name_avatar_font_offset_left = 0x7f09005b;
    public static final int name_avatar_font_offset_top = 0x7f09005c;
    public static final int name_avatar_font_size = 0x7f09005d;
    /**
     * From here to the end of the class the entries climb by exactly one per line in name order,
     * starting at 0x5e.
     */
    public static final int notification_large_icon_height = 0x7f09005e;
    public static final int notification_large_icon_width = 0x7f09005f;
    public static final int notification_subtext_size = 0x7f090060;
    public static final int pinned_head_padding = 0x7f090061;
    public static final int searchbar_cancel_anim_translate_x = 0x7f090062;
    public static final int searchbar_start_anim_translate_x = 0x7f090063;
    public static final int shadow_width = 0x7f090064;
    public static final int share_linear_view_margin_left = 0x7f090065;
    public static final int share_linear_view_margin_top = 0x7f090066;
    public static final int slidingmenu_offset = 0x7f090067;
    public static final int submit_topic_divider_padding_left = 0x7f090068;
    public static final int submit_topic_edit_item_top_bottom_margin = 0x7f090069;
    public static final int submit_topic_edit_text_padding_left = 0x7f09006a;
    public static final int submit_topic_edit_text_padding_top = 0x7f09006b;
    public static final int submit_topic_send_text_size3 = 0x7f09006c;
    public static final int submit_topic_text_size = 0x7f09006d;
    /**
     * Landscape and portrait limits are distinct ids, 0x6e and 0x6f; choosing between them by
     * orientation is left to whoever reads them.
     */
    public static final int text_max_length_landscape = 0x7f09006e;
    public static final int text_max_length_portrait = 0x7f09006f;
    public static final int user_experience_content_top = 0x7f090070;
    public static final int user_experience_switch_button_right = 0x7f090071;
    public static final int user_experience_tips_left = 0x7f090072;
    public static final int user_experience_tips_right = 0x7f090073;
    public static final int user_experience_tips_text_size = 0x7f090074;
    /**
     * Last field and highest entry, 0x75, which is 117; with entries starting at 0, that accounts
     * for all 118 fields.
     */
    public static final int user_experience_tips_top = 0x7f090075;
}
