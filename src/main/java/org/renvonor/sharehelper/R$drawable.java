/*
 * Holds int identifiers for drawable resources as public static final constants, which code passes
 * to platform calls such as Resources.getDrawable or View.setBackgroundResource to obtain an
 * image. There are no methods and no mutable state, so no call order applies. Each number must
 * agree with the compiled resource table packaged with the app, because the platform resolves the
 * int against that table and this class only gives the numbers names.
 */
package org.renvonor.sharehelper;

/**
 * The class name contains a literal $, so Java source must spell it R$drawable. Every field is a
 * compile-time constant that javac inlines into the classes that use it, so callers compiled
 * earlier keep the old number until they are recompiled as well.
 */
public final class R$drawable {
  /**
   * The abc_ entries rise by exactly one per line, from 2130837504 here to 2130837562 at
   * abc_textfield_search_material, so inside this block the order of the lines matches the numeric
   * order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
  public static final int abc_btn_borderless_material = 2130837505;
  public static final int abc_btn_check_material = 2130837506;
  public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
  public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
  public static final int abc_btn_default_mtrl_shape = 2130837509;
  public static final int abc_btn_radio_material = 2130837510;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
  public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
  public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
  public static final int abc_cab_background_internal_bg = 2130837517;
  public static final int abc_cab_background_top_material = 2130837518;
  public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
  public static final int abc_dialog_material_background_dark = 2130837520;
  public static final int abc_dialog_material_background_light = 2130837521;
  public static final int abc_edit_text_material = 2130837522;
  public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
  public static final int abc_ic_clear_mtrl_alpha = 2130837524;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
  public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
  public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
  public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
  public static final int abc_item_background_holo_dark = 2130837535;
  public static final int abc_item_background_holo_light = 2130837536;
  public static final int abc_list_divider_mtrl_alpha = 2130837537;
  public static final int abc_list_focused_holo = 2130837538;
  public static final int abc_list_longpressed_holo = 2130837539;
  public static final int abc_list_pressed_holo_dark = 2130837540;
  public static final int abc_list_pressed_holo_light = 2130837541;
  public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
  public static final int abc_list_selector_background_transition_holo_light = 2130837543;
  public static final int abc_list_selector_disabled_holo_dark = 2130837544;
  public static final int abc_list_selector_disabled_holo_light = 2130837545;
  public static final int abc_list_selector_holo_dark = 2130837546;
  public static final int abc_list_selector_holo_light = 2130837547;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
  public static final int abc_popup_background_mtrl_mult = 2130837549;
  public static final int abc_ratingbar_full_material = 2130837550;
  public static final int abc_spinner_mtrl_am_alpha = 2130837551;
  public static final int abc_spinner_textfield_background_material = 2130837552;
  public static final int abc_switch_thumb_material = 2130837553;
  public static final int abc_switch_track_mtrl_alpha = 2130837554;
  public static final int abc_tab_indicator_material = 2130837555;
  public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
  public static final int abc_text_cursor_mtrl_alpha = 2130837557;
  public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
  public static final int abc_textfield_default_mtrl_alpha = 2130837559;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
  public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
  public static final int abc_textfield_search_material = 2130837562;
  /**
   * After the abc_ block the numbers jump from 2130837562 to 2130837598, and further gaps follow.
   * Code must not compute one identifier from another by adding an offset; only the named
   * constants are valid inputs to a resource lookup.
   */
  public static final int cancel_btn = 2130837598;
  public static final int cancel_btn_pressed = 2130837599;
  public static final int fb = 2130837608;
  public static final int indicator = 2130837618;
  public static final int indicator_highlight = 2130837619;
  /**
   * This entry breaks the numeric order. At 2130837751 it is the largest drawable value listed,
   * yet it sits between 2130837619 and 2130837662, so a field's position in the alphabet says
   * nothing about its number.
   */
  public static final int notification_template_icon_bg = 2130837751;
  public static final int pyq = 2130837662;
  public static final int qzone = 2130837663;
  public static final int resolver_cancel_button = 2130837664;
  public static final int share_bg = 2130837700;
  /**
   * In the share_ block each base name and its _down partner hold consecutive numbers, for example
   * share_more_gray at 2130837705 and share_more_gray_down at 2130837706. Both stay separate
   * constants because a lookup matches the exact int.
   */
  public static final int share_facebook_gray = 2130837701;
  public static final int share_facebook_gray_down = 2130837702;
  public static final int share_friend_gray = 2130837703;
  public static final int share_friend_gray_down = 2130837704;
  public static final int share_more_gray = 2130837705;
  public static final int share_more_gray_down = 2130837706;
  public static final int share_qzone_gray = 2130837707;
  public static final int share_qzone_gray_down = 2130837708;
  public static final int share_title_bar = 2130837709;
  public static final int share_twitter_gray = 2130837710;
  public static final int share_twitter_gray_down = 2130837711;
  public static final int share_wechat_gray = 2130837712;
  public static final int share_wechat_gray_down = 2130837713;
  public static final int share_weibo_gray = 2130837714;
  public static final int share_weibo_gray_down = 2130837715;
  /**
   * The last three fields end the list at 2130837745, 2130837747 and 2130837750. The numbers
   * skipped between them have no constant in this class.
   */
  public static final int twitter = 2130837745;
  public static final int weibo = 2130837747;
  public static final int wx = 2130837750;
}
