/*
 * Maps string resource names to int identifiers that code passes to Context.getString or
 * Resources.getText to fetch text. Only the numbers live here; the text lives in the resource
 * table, where it can vary by locale while these constants stay the same within a build.
 */
package org.renvonor.sharehelper;

public final class R$string {
  /**
   * Within the abc_ group the order is not numeric: abc_action_bar_home_description is 2131230720
   * while abc_action_bar_home_description_format is 2131230734. A field's position therefore tells
   * nothing about its value.
   */
  public static final int abc_action_bar_home_description = 2131230720;
  public static final int abc_action_bar_home_description_format = 2131230734;
  public static final int abc_action_bar_home_subtitle_description_format = 2131230735;
  public static final int abc_action_bar_up_description = 2131230721;
  public static final int abc_action_menu_overflow_description = 2131230722;
  public static final int abc_action_mode_done = 2131230723;
  public static final int abc_activity_chooser_view_see_all = 2131230724;
  public static final int abc_activitychooserview_choose_application = 2131230725;
  public static final int abc_search_hint = 2131230736;
  public static final int abc_searchview_description_clear = 2131230726;
  public static final int abc_searchview_description_query = 2131230727;
  public static final int abc_searchview_description_search = 2131230728;
  public static final int abc_searchview_description_submit = 2131230729;
  public static final int abc_searchview_description_voice = 2131230730;
  public static final int abc_shareactionprovider_share_with = 2131230731;
  public static final int abc_shareactionprovider_share_with_application = 2131230732;
  public static final int abc_toolbar_collapse_description = 2131230737;
  public static final int app_download_address = 2131230741;
  public static final int app_name = 2131230733;
  public static final int facebook = 2131230788;
  public static final int more = 2131230810;
  public static final int qzone = 2131230831;
  public static final int share = 2131230847;
  public static final int sina_weibo = 2131230854;
  public static final int status_bar_notification_info_overflow = 2131230859;
  public static final int twitter = 2131230871;
  public static final int we_chat = 2131230878;
  public static final int we_chat_timeline = 2131230879;
  /**
   * The entries from 2131230881 to 2131230883 and from 2131230887 to 2131230890 form consecutive
   * runs, while the other entries after app_name are spaced apart.
   */
  public static final int weibo_share_app_string = 2131230881;
  public static final int weibo_share_string = 2131230882;
  public static final int weibo_share_string_source = 2131230883;
  public static final int wx_share_app_string_description = 2131230887;
  public static final int wx_share_app_string_timeline = 2131230888;
  public static final int wx_share_app_string_title = 2131230889;
  public static final int wx_title_addition = 2131230890;
}
