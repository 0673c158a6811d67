/*
 * Lists every drawable resource the app can refer to by name, as int ids passed to calls such as
 * Resources.getDrawable, ImageView.setImageResource or View.setBackgroundResource. There are no
 * methods and no state; each field is a static final int constant. Ids share the 0x7f02 prefix,
 * and their low 16 bits take each value from 0x0000 to 0x00f7 exactly once, 248 fields in all.
 * Related ids share a name stem and differ by suffixes such as _down, _pressed, _normal, _gray or
 * _selector, yet each is a separate resource with its own id.
 */
package org.renvonor.android;

/**
 * The fields are compile-time constants, so they work as switch case labels over a resource id and
 * are inlined into readers; changing a value here needs those readers rebuilt before they see it.
 */
public final class R$drawable {
    /**
     * An id reads as 0x7f (app package), 0x02 (the type all fields here share) and a 16-bit entry.
     * This first field is entry 0, and from here each line adds one, in name order, through
     * myapp_list_selector at 0x98.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
    public static final int abc_btn_borderless_material = 0x7f020001;
    public static final int abc_btn_check_material = 0x7f020002;
    /**
     * Suffix numbers play no part in the ids: _000 gets 0x03 and _015 gets 0x04 only because they
     * sort next to each other, as do the radio pair at 0x07 and 0x08 and the switch pair at 0x0b
     * and 0x0c.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
    public static final int abc_btn_default_mtrl_shape = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
    public static final int abc_cab_background_internal_bg = 0x7f02000d;
    public static final int abc_cab_background_top_material = 0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
    public static final int abc_dialog_material_background_dark = 0x7f020010;
    public static final int abc_dialog_material_background_light = 0x7f020011;
    public static final int abc_edit_text_material = 0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
    /**
     * Dark and light variants are separate ids on adjacent entries (0x1f and 0x20 here); nothing
     * in this class ties the two together, so the caller picks one by theme.
     */
    public static final int abc_item_background_holo_dark = 0x7f02001f;
    public static final int abc_item_background_holo_light = 0x7f020020;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
    public static final int abc_list_focused_holo = 0x7f020022;
    public static final int abc_list_longpressed_holo = 0x7f020023;
    public static final int abc_list_pressed_holo_dark = 0x7f020024;
    public static final int abc_list_pressed_holo_light = 0x7f020025;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
    public static final int abc_list_selector_holo_dark = 0x7f02002a;
    public static final int abc_list_selector_holo_light = 0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
    public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
    public static final int abc_ratingbar_full_material = 0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
    public static final int abc_spinner_textfield_background_material = 0x7f020030;
    public static final int abc_switch_thumb_material = 0x7f020031;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
    public static final int abc_tab_indicator_material = 0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
    public static final int abc_textfield_search_material = 0x7f02003a;
    /**
     * The abc_ ids fill entries 0x00 to 0x3a, and the remaining names carry on from 0x3b in the
     * same one-step order.
     */
    public static final int action_back_button_selector = 0x7f02003b;
    public static final int activity_content_bg = 0x7f02003c;
    /**
     * ad_skip and ad_skip_down take consecutive entries 0x3d and 0x3e, while
     * splash_ad_skip_button_selector at 0xd6 is a third, separate resource that must be named on
     * its own.
     */
    public static final int ad_skip = 0x7f02003d;
    public static final int ad_skip_down = 0x7f02003e;
    public static final int app_list_selector = 0x7f02003f;
    public static final int app_operation = 0x7f020040;
    public static final int app_operation_button = 0x7f020041;
    public static final int app_operation_press = 0x7f020042;
    public static final int article_seperator = 0x7f020043;
    public static final int avatar_frame = 0x7f020044;
    /**
     * These four back button ids (0x45 to 0x48), along with action_back_button_selector 0x3b,
     * grey_back_btn 0x69, grey_back_button 0x6a and selector_back_button 0xa9, are eight distinct
     * resources; similar names with different prefixes never share an id.
     */
    public static final int back_button = 0x7f020045;
    public static final int back_button_down = 0x7f020046;
    public static final int back_button_normal = 0x7f020047;
    public static final int back_button_normal_down = 0x7f020048;
    /**
     * The eight btn_check ids starting here cover off and on states, some with disabled, normal or
     * pressed variants, on entries 0x49 through 0x50; the one with neither off nor on sorts last,
     * at 0x50.
     */
    public static final int btn_check_off_disabled_smartisanos_light = 0x7f020049;
    public static final int btn_check_off_normal_smartisanos_light = 0x7f02004a;
    public static final int btn_check_off_pressed_smartisanos_light = 0x7f02004b;
    public static final int btn_check_off_smartisanos_light = 0x7f02004c;
    public static final int btn_check_on_disabled_smartisanos_light = 0x7f02004d;
    public static final int btn_check_on_pressed_smartisanos_light = 0x7f02004e;
    public static final int btn_check_on_smartisanos_light = 0x7f02004f;
    public static final int btn_check_smartisanos_light = 0x7f020050;
    public static final int btn_widebottom_selector = 0x7f020051;
    /**
     * Entries 0x52 to 0x5c. The left, middle and right groups each take three consecutive entries,
     * for example button_left 0x54, button_left_pressed 0x55 and button_left_selector 0x56.
     */
    public static final int button = 0x7f020052;
    public static final int button_down = 0x7f020053;
    public static final int button_left = 0x7f020054;
    public static final int button_left_pressed = 0x7f020055;
    public static final int button_left_selector = 0x7f020056;
    public static final int button_middle = 0x7f020057;
    public static final int button_middle_pressed = 0x7f020058;
    public static final int button_middle_selector = 0x7f020059;
    public static final int button_right = 0x7f02005a;
    public static final int button_right_pressed = 0x7f02005b;
    public static final int button_right_selector = 0x7f02005c;
    public static final int calendar_setting_bg = 0x7f02005d;
    public static final int cancel_btn = 0x7f02005e;
    public static final int cancel_btn_pressed = 0x7f02005f;
    public static final int confirm_button = 0x7f020060;
    public static final int conversation_listview_background_tilemode = 0x7f020061;
    public static final int conversationlist_background = 0x7f020062;
    public static final int dialog_bottom_panel = 0x7f020063;
    public static final int dialog_top_panel = 0x7f020064;
    public static final int download_button = 0x7f020065;
    public static final int download_icon = 0x7f020066;
    public static final int download_icon_down = 0x7f020067;
    public static final int fb = 0x7f020068;
    public static final int grey_back_btn = 0x7f020069;
    public static final int grey_back_button = 0x7f02006a;
    public static final int grey_back_button_down = 0x7f02006b;
    /**
     * The grey_ ids span 0x69 to 0x70 and are spelled with e, while the menu_dialog and selector
     * ids spell gray with a; a lookup by name must match the exact spelling, since the two
     * spellings never share an id.
     */
    public static final int grey_bottombar = 0x7f02006c;
    public static final int grey_bottombar_shadow = 0x7f02006d;
    public static final int grey_button_down = 0x7f02006e;
    public static final int grey_button_normal = 0x7f02006f;
    public static final int grey_titlebar_shadow = 0x7f020070;
    public static final int group_bg_repeat = 0x7f020071;
    public static final int indicator = 0x7f020072;
    public static final int indicator_highlight = 0x7f020073;
    public static final int input_background = 0x7f020074;
    public static final int install_button = 0x7f020075;
    public static final int install_button_down = 0x7f020076;
    public static final int item_bg_without_line_down = 0x7f020077;
    public static final int item_bg_without_line_normal = 0x7f020078;
    public static final int light_button_solo_text_color = 0x7f020079;
    public static final int list_background_selector = 0x7f02007a;
    public static final int list_press = 0x7f02007b;
    public static final int load_more_item_selector = 0x7f02007c;
    public static final int long_button = 0x7f02007d;
    public static final int long_button_disabled = 0x7f02007e;
    public static final int long_button_down = 0x7f02007f;
    /**
     * The menu_dialog ids fill 0x80 through 0x90. The gray, red and cancel buttons each get a base
     * id plus _normal and _pressed ones, and the multi_ group sits at 0x8c to 0x90.
     */
    public static final int menu_dialog_background = 0x7f020080;
    public static final int menu_dialog_button_gray = 0x7f020081;
    public static final int menu_dialog_button_gray_normal = 0x7f020082;
    public static final int menu_dialog_button_gray_pressed = 0x7f020083;
    public static final int menu_dialog_button_red = 0x7f020084;
    public static final int menu_dialog_button_red_normal = 0x7f020085;
    public static final int menu_dialog_button_red_pressed = 0x7f020086;
    public static final int menu_dialog_cancel_button = 0x7f020087;
    public static final int menu_dialog_cancel_button_normal = 0x7f020088;
    public static final int menu_dialog_cancel_button_pressed = 0x7f020089;
    public static final int menu_dialog_head_background = 0x7f02008a;
    public static final int menu_dialog_last_item_selector = 0x7f02008b;
    public static final int menu_dialog_multi_button_gray = 0x7f02008c;
    public static final int menu_dialog_multi_item_bg_down = 0x7f02008d;
    public static final int menu_dialog_multi_item_bg_normal = 0x7f02008e;
    public static final int menu_dialog_multi_item_selector = 0x7f02008f;
    public static final int menu_dialog_multi_list_bg = 0x7f020090;
    public static final int menu_item = 0x7f020091;
    public static final int menu_item_bottom = 0x7f020092;
    public static final int menu_item_bottom_down = 0x7f020093;
    public static final int menu_item_mid = 0x7f020094;
    public static final int menu_item_mid_down = 0x7f020095;
    public static final int menu_item_top = 0x7f020096;
    public static final int menu_item_top_down = 0x7f020097;
    public static final int myapp_list_selector = 0x7f020098;
    /**
     * The one id out of name order: it holds entry 0xf7, the highest in the class, while its
     * neighbours are 0x98 and 0x99. Anything that assumes ids rise with name order would misplace
     * it, yet counting 0x00 to 0xf7 still gives one field per entry.
     */
    public static final int notification_template_icon_bg = 0x7f0200f7;
    /**
     * Numbering resumes here at 0x99, one past myapp_list_selector, and again steps by one per
     * line through 0xf6.
     */
    public static final int pro_top_bar = 0x7f020099;
    public static final int progress_large_smartisanos = 0x7f02009a;
    public static final int progress_large_smartisanos_dark = 0x7f02009b;
    public static final int progress_large_smartisanos_light = 0x7f02009c;
    public static final int pull_to_refresh_anim_drawable = 0x7f02009d;
    public static final int pyq = 0x7f02009e;
    public static final int qzone = 0x7f02009f;
    public static final int resolver_cancel_button = 0x7f0200a0;
    public static final int search_bar = 0x7f0200a1;
    public static final int search_bg = 0x7f0200a2;
    public static final int searchbar_btn_cancle_normal = 0x7f0200a3;
    public static final int searchbar_btn_cancle_pressed = 0x7f0200a4;
    public static final int searchbar_left = 0x7f0200a5;
    public static final int searchbar_right = 0x7f0200a6;
    public static final int searchbar_sort_menu_item_top_normal = 0x7f0200a7;
    /**
     * The selector_ group runs from 0xa8 to 0xbe. Several names end in _gray and sit beside a
     * plain twin, such as selector_share_icon 0xb8 and selector_share_icon_gray 0xb9, and callers
     * choose one id or the other.
     */
    public static final int selector_about = 0x7f0200a8;
    public static final int selector_back_button = 0x7f0200a9;
    public static final int selector_button = 0x7f0200aa;
    public static final int selector_daxiang_icon_gray = 0x7f0200ab;
    public static final int selector_item_arrow = 0x7f0200ac;
    public static final int selector_note_icon_gray = 0x7f0200ad;
    public static final int selector_searchbar_cancel_btn = 0x7f0200ae;
    public static final int selector_searchbar_clear = 0x7f0200af;
    public static final int selector_setting = 0x7f0200b0;
    /**
     * The setting sub item backgrounds come in bottom, middle, single and top forms, with _gray
     * twins for all but single, on entries 0xb1 to 0xb7. Each position is its own id, so picking a
     * background by a row's place in a group means mapping each place to a different id.
     */
    public static final int selector_setting_sub_item_bg_bottom = 0x7f0200b1;
    public static final int selector_setting_sub_item_bg_bottom_gray = 0x7f0200b2;
    public static final int selector_setting_sub_item_bg_middle = 0x7f0200b3;
    public static final int selector_setting_sub_item_bg_middle_gray = 0x7f0200b4;
    public static final int selector_setting_sub_item_bg_single = 0x7f0200b5;
    public static final int selector_setting_sub_item_bg_top = 0x7f0200b6;
    public static final int selector_setting_sub_item_bg_top_gray = 0x7f0200b7;
    public static final int selector_share_icon = 0x7f0200b8;
    public static final int selector_share_icon_gray = 0x7f0200b9;
    public static final int selector_smartisan_icon_gray = 0x7f0200ba;
    public static final int selector_sort_icon = 0x7f0200bb;
    public static final int selector_sort_menu_item = 0x7f0200bc;
    public static final int selector_sort_menu_item_bottom = 0x7f0200bd;
    public static final int selector_sort_menu_item_top = 0x7f0200be;
    public static final int selector_update_gray = 0x7f0200bf;
    public static final int send_button = 0x7f0200c0;
    public static final int send_icon = 0x7f0200c1;
    public static final int send_icon_down = 0x7f0200c2;
    public static final int setting_background = 0x7f0200c3;
    /**
     * The share_ ids pair each icon with a _down one across entries 0xc5 to 0xd3. share_bg at 0xc4
     * and share_title_bar at 0xcd are single images, and the title bar lands inside the run of
     * pairs only because of where its name sorts.
     */
    public static final int share_bg = 0x7f0200c4;
    public static final int share_facebook_gray = 0x7f0200c5;
    public static final int share_facebook_gray_down = 0x7f0200c6;
    public static final int share_friend_gray = 0x7f0200c7;
    public static final int share_friend_gray_down = 0x7f0200c8;
    public static final int share_more_gray = 0x7f0200c9;
    public static final int share_more_gray_down = 0x7f0200ca;
    public static final int share_qzone_gray = 0x7f0200cb;
    public static final int share_qzone_gray_down = 0x7f0200cc;
    public static final int share_title_bar = 0x7f0200cd;
    public static final int share_twitter_gray = 0x7f0200ce;
    public static final int share_twitter_gray_down = 0x7f0200cf;
    public static final int share_wechat_gray = 0x7f0200d0;
    public static final int share_wechat_gray_down = 0x7f0200d1;
    public static final int share_weibo_gray = 0x7f0200d2;
    public static final int share_weibo_gray_down = 0x7f0200d3;
    public static final int slide_coverbg = 0x7f0200d4;
    public static final int slide_coverbg_pressed = 0x7f0200d5;
    public static final int splash_ad_skip_button_selector = 0x7f0200d6;
    public static final int splash_bg = 0x7f0200d7;
    /**
     * sub_item_back_ground covers four positions, each with plain, disabled and highlight ids;
     * bottom, middle and top also have a highlight_gray one and single does not, giving 15 fields
     * on entries 0xd8 to 0xe6.
     */
    public static final int sub_item_back_ground_bottom = 0x7f0200d8;
    public static final int sub_item_back_ground_bottom_disabled = 0x7f0200d9;
    public static final int sub_item_back_ground_bottom_highlight = 0x7f0200da;
    public static final int sub_item_back_ground_bottom_highlight_gray = 0x7f0200db;
    public static final int sub_item_back_ground_middle = 0x7f0200dc;
    public static final int sub_item_back_ground_middle_disabled = 0x7f0200dd;
    public static final int sub_item_back_ground_middle_highlight = 0x7f0200de;
    public static final int sub_item_back_ground_middle_highlight_gray = 0x7f0200df;
    public static final int sub_item_back_ground_single = 0x7f0200e0;
    public static final int sub_item_back_ground_single_disabled = 0x7f0200e1;
    public static final int sub_item_back_ground_single_highlight = 0x7f0200e2;
    public static final int sub_item_back_ground_top = 0x7f0200e3;
    public static final int sub_item_back_ground_top_disabled = 0x7f0200e4;
    public static final int sub_item_back_ground_top_highlight = 0x7f0200e5;
    public static final int sub_item_back_ground_top_highlight_gray = 0x7f0200e6;
    public static final int submit_selector_button = 0x7f0200e7;
    public static final int submit_text_cursor = 0x7f0200e8;
    /**
     * The four switch_ex ids, 0xe9 to 0xec, are separate resources on consecutive entries, and
     * nothing in this class combines them.
     */
    public static final int switch_ex_bottom = 0x7f0200e9;
    public static final int switch_ex_frame = 0x7f0200ea;
    public static final int switch_ex_mask = 0x7f0200eb;
    public static final int switch_ex_unpressed = 0x7f0200ec;
    public static final int t_contact_right_text_selector = 0x7f0200ed;
    public static final int text_field = 0x7f0200ee;
    public static final int titlebar = 0x7f0200ef;
    public static final int titlebar_shadow = 0x7f0200f0;
    public static final int twitter = 0x7f0200f1;
    public static final int ux_dialog_button_color = 0x7f0200f2;
    public static final int weibo = 0x7f0200f3;
    /**
     * widebottom_normal 0xf4 and widebottom_press 0xf5 sit far from btn_widebottom_selector at
     * 0x51, because order follows names, not use. The next field takes 0xf6, the last entry before
     * notification_template_icon_bg's 0xf7.
     */
    public static final int widebottom_normal = 0x7f0200f4;
    public static final int widebottom_press = 0x7f0200f5;
    public static final int wx = 0x7f0200f6;
}
