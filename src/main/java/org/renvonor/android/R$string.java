/*
 * Holds the integer identifiers of the app's string resources, one constant per piece of text,
 * which other code passes to Android calls such as getString to load the text for the current
 * locale. Every value carries 0x7f as its package byte and 0x08 as its type index, so only the low
 * 16 bits tell entries apart. Those entries cover 0x0000 through 0x00aa with each value used once,
 * 171 in all, but the listing order does not match value order, so a lookup has to go by the
 * constant and not by a field's place in the class. As compile-time constants, the values are
 * copied into every class that reads them, so those classes must be rebuilt when an index moves.
 */
package org.renvonor.android;

/**
 * Final with only static fields, so it keeps no instance state and no subclass can extend the
 * string list.
 */
public final class R$string {
    /**
     * The first 17 constants take 0x00 through 0x0c and 0x0e through 0x11, but not in the order
     * listed: this one is 0x00 while the next line is 0x0e, so reading values off their position
     * in this block gives wrong numbers.
     */
    public static final int abc_action_bar_home_description=0x7f080000;
    public static final int abc_action_bar_home_description_format=0x7f08000e;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f08000f;
    /**
     * From here the low run resumes at 0x01 and climbs by one per line through 0x0c, skipping only
     * abc_search_hint, which takes 0x10.
     */
    public static final int abc_action_bar_up_description=0x7f080001;
    public static final int abc_action_menu_overflow_description=0x7f080002;
    public static final int abc_action_mode_done=0x7f080003;
    public static final int abc_activity_chooser_view_see_all=0x7f080004;
    public static final int abc_activitychooserview_choose_application=0x7f080005;
    public static final int abc_search_hint=0x7f080010;
    public static final int abc_searchview_description_clear=0x7f080006;
    public static final int abc_searchview_description_query=0x7f080007;
    public static final int abc_searchview_description_search=0x7f080008;
    public static final int abc_searchview_description_submit=0x7f080009;
    public static final int abc_searchview_description_voice=0x7f08000a;
    public static final int abc_shareactionprovider_share_with=0x7f08000b;
    public static final int abc_shareactionprovider_share_with_application=0x7f08000c;
    /**
     * Ends the first block at 0x11; the next entry takes 0x12, so the two blocks share no value.
     */
    public static final int abc_toolbar_collapse_description=0x7f080011;
    /**
     * From here on, indices rise with name order, one per field. For example, about_developer is
     * 0x13 and about_renvonor is 0x14.
     */
    public static final int about_app=0x7f080012;
    public static final int about_developer=0x7f080013;
    public static final int about_renvonor=0x7f080014;
    public static final int app_download_address=0x7f080015;
    public static final int app_install_txt=0x7f080016;
    public static final int app_name=0x7f08000d;
    public static final int app_open_txt=0x7f080017;
    public static final int app_weibo=0x7f080018;
    public static final int app_weibo_id=0x7f080019;
    public static final int app_weibo_id_des=0x7f08001a;
    public static final int app_wx=0x7f08001b;
    public static final int app_wx_id=0x7f08001c;
    public static final int app_wx_id_des=0x7f08001d;
    public static final int article_bd=0x7f08001e;
    public static final int article_share=0x7f08001f;
    public static final int auth_denied=0x7f080020;
    public static final int back=0x7f080021;
    public static final int cache_file_size=0x7f080022;
    public static final int calendar_app_txt=0x7f080023;
    public static final int calendar_des_txt=0x7f080024;
    public static final int cancel=0x7f080025;
    public static final int change_font_size=0x7f080026;
    public static final int check_save_image=0x7f080027;
    public static final int check_update=0x7f080028;
    public static final int check_update_message=0x7f080029;
    public static final int clear_cache=0x7f08002a;
    public static final int clock_app_txt=0x7f08002b;
    public static final int clock_des_txt=0x7f08002c;
    public static final int collect_articles=0x7f08002d;
    public static final int collect_toast=0x7f08002e;
    public static final int collection_empty_primary=0x7f08002f;
    public static final int collection_empty_secondary=0x7f080030;
    public static final int comma=0x7f080031;
    public static final int confirm=0x7f080032;
    public static final int contact_email=0x7f080033;
    public static final int contact_smartisan=0x7f080034;
    public static final int contact_us=0x7f080035;
    public static final int contact_weibo=0x7f080036;
    public static final int contact_wx=0x7f080037;
    public static final int continue_edit=0x7f080038;
    /**
     * copied at 0x39 comes before copy_email at 0x3a, since the letter i after cop sorts before y.
     */
    public static final int copied=0x7f080039;
    public static final int copy_email=0x7f08003a;
    public static final int copy_weibo=0x7f08003b;
    public static final int copy_wx=0x7f08003c;
    public static final int current_version_title=0x7f08003d;
    public static final int discard=0x7f08003e;
    public static final int discard_unsent_content=0x7f08003f;
    public static final int discard_unsent_title=0x7f080040;
    public static final int email_app_txt=0x7f080041;
    public static final int email_des_txt=0x7f080042;
    public static final int empty_alert=0x7f080043;
    public static final int facebook=0x7f080044;
    public static final int facebook_app_id=0x7f080045;
    public static final int file_not_find=0x7f080046;
    public static final int finish=0x7f080047;
    public static final int follow_website_content=0x7f080048;
    public static final int follow_website_content_value=0x7f080049;
    public static final int follow_website_title=0x7f08004a;
    public static final int follow_weibo_content=0x7f08004b;
    public static final int follow_weixin_content=0x7f08004c;
    public static final int font_size_detail=0x7f08004d;
    public static final int font_size_title=0x7f08004e;
    /**
     * The five size words huge, large, medium, normal and small get 0x4f, 0x50, 0x53, 0x61 and
     * 0x87 from name order alone, so comparing these values gives no ranking of the sizes they
     * name.
     */
    public static final int huge=0x7f08004f;
    public static final int large=0x7f080050;
    public static final int loadmore_failed=0x7f080051;
    public static final int loadmore_no_data=0x7f080052;
    public static final int medium=0x7f080053;
    /**
     * The five menu_item_ entries take 0x54 to 0x58 in a row, since no other name sorts between
     * them.
     */
    public static final int menu_item_category=0x7f080054;
    public static final int menu_item_collection=0x7f080055;
    public static final int menu_item_default=0x7f080056;
    public static final int menu_item_time=0x7f080057;
    public static final int menu_item_writer=0x7f080058;
    public static final int menu_title_text=0x7f080059;
    public static final int more=0x7f08005a;
    public static final int more_apps_title=0x7f08005b;
    public static final int mover_app_txt=0x7f08005c;
    public static final int mover_des_txt=0x7f08005d;
    public static final int no_collection=0x7f08005e;
    public static final int no_network=0x7f08005f;
    public static final int no_updated_version=0x7f080060;
    public static final int normal=0x7f080061;
    public static final int notes_app_txt=0x7f080062;
    public static final int notes_des_txt=0x7f080063;
    public static final int other=0x7f080064;
    /**
     * The nine pull_ strings run from 0x65 to 0x6d; every pull_down_ name comes before every
     * pull_up_ name because d sorts before u, and within pull_up_ the loading, more, refreshing,
     * release and to names follow spelling rather than any sequence of steps.
     */
    public static final int pull_down_refreshing=0x7f080065;
    public static final int pull_down_to_refresh=0x7f080066;
    public static final int pull_down_to_release=0x7f080067;
    public static final int pull_up_loading_search=0x7f080068;
    public static final int pull_up_more_search=0x7f080069;
    public static final int pull_up_refreshing=0x7f08006a;
    public static final int pull_up_release_search=0x7f08006b;
    public static final int pull_up_to_refresh=0x7f08006c;
    public static final int pull_up_to_release=0x7f08006d;
    public static final int quit=0x7f08006e;
    public static final int qzone=0x7f08006f;
    public static final int read_count=0x7f080070;
    public static final int refresh=0x7f080071;
    public static final int retry_connection=0x7f080072;
    public static final int save_image=0x7f080073;
    public static final int save_image_success=0x7f080074;
    public static final int search_content_empty=0x7f080075;
    public static final int search_empty_primary=0x7f080076;
    public static final int search_empty_secondary=0x7f080077;
    public static final int search_result_failed=0x7f080078;
    public static final int send=0x7f080079;
    public static final int send_email=0x7f08007a;
    public static final int setting=0x7f08007b;
    public static final int setting_user_experience_des_txt=0x7f08007c;
    public static final int setting_user_experience_switch_txt=0x7f08007d;
    public static final int setting_user_experience_txt=0x7f08007e;
    public static final int share=0x7f08007f;
    public static final int share_app=0x7f080080;
    public static final int share_cancel=0x7f080081;
    public static final int share_failed=0x7f080082;
    public static final int share_success=0x7f080083;
    public static final int share_unsupport=0x7f080084;
    public static final int share_weixin_pic=0x7f080085;
    public static final int sina_weibo=0x7f080086;
    public static final int small=0x7f080087;
    public static final int special_prompt_dialog_message=0x7f080088;
    public static final int special_prompt_dialog_title=0x7f080089;
    public static final int splash_ad_skip=0x7f08008a;
    /**
     * Sits at 0x8b in the main alphabetic run, unlike the abc_ entries, whose values fall in the
     * separate low block.
     */
    public static final int status_bar_notification_info_overflow=0x7f08008b;
    /**
     * The nine submit_ entries span 0x8c to 0x94; submit_failed_notification sorts first because f
     * precedes h, and the five submit_hint_string_ names fill 0x8d to 0x91.
     */
    public static final int submit_failed_notification=0x7f08008c;
    public static final int submit_hint_string_description=0x7f08008d;
    public static final int submit_hint_string_topic=0x7f08008e;
    public static final int submit_hint_string_user_email=0x7f08008f;
    public static final int submit_hint_string_user_name=0x7f080090;
    public static final int submit_hint_string_user_wechat=0x7f080091;
    public static final int submit_success_notification=0x7f080092;
    public static final int submit_topic=0x7f080093;
    public static final int submit_user_contact_info=0x7f080094;
    public static final int to_setting=0x7f080095;
    public static final int toast_clear_cache=0x7f080096;
    public static final int twitter=0x7f080097;
    public static final int undo_collect_toast=0x7f080098;
    /**
     * update_cancel at 0x99 and update_download at 0x9a are adjacent because no name sorts between
     * them.
     */
    public static final int update_cancel=0x7f080099;
    public static final int update_download=0x7f08009a;
    public static final int uploading_topic=0x7f08009b;
    public static final int user_plan_dialog_agree_check=0x7f08009c;
    public static final int user_plan_dialog_check=0x7f08009d;
    public static final int we_chat=0x7f08009e;
    public static final int we_chat_timeline=0x7f08009f;
    public static final int weibo=0x7f0800a0;
    public static final int weibo_share_app_string=0x7f0800a1;
    public static final int weibo_share_string=0x7f0800a2;
    public static final int weibo_share_string_source=0x7f0800a3;
    public static final int welcome_email_address=0x7f0800a4;
    public static final int welcome_weibo=0x7f0800a5;
    public static final int welcome_wx=0x7f0800a6;
    public static final int wx_share_app_string_description=0x7f0800a7;
    public static final int wx_share_app_string_timeline=0x7f0800a8;
    public static final int wx_share_app_string_title=0x7f0800a9;
    /**
     * Last entry at 0xaa, which is 170; with 0x00 counted, the class defines 171 string constants.
     */
    public static final int wx_title_addition=0x7f0800aa;
}
