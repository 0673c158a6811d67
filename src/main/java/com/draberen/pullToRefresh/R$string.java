/*
 * Maps string resource names to int IDs for Android text lookups. Most fields are inline
 * compile-time constants. The nine pull-down and pull-up prompts are blank finals set in the
 * static block, so callers read them from this class at run time rather than holding copied
 * values.
 */
package com.draberen.pullToRefresh;

public final class R$string
{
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
    public static final int app_name = 2131230733;
    /**
     * In name order, these nine fields take the unbroken run 2131230821 to 2131230829, from
     * pull_down_refreshing up to pull_up_to_release.
     */
    public static final int pull_down_refreshing;
    public static final int pull_down_to_refresh;
    public static final int pull_down_to_release;
    public static final int pull_up_loading_search;
    public static final int pull_up_more_search;
    public static final int pull_up_refreshing;
    public static final int pull_up_release_search;
    public static final int pull_up_to_refresh;
    public static final int pull_up_to_release;
    public static final int status_bar_notification_info_overflow = 2131230859;

    /**
     * The assignment order here differs from the field order, which has no effect: each field is
     * set exactly once, and no value reads another.
     */
    static
    {
        pull_down_to_refresh = 2131230822;
        pull_down_to_release = 2131230823;
        pull_down_refreshing = 2131230821;
        pull_up_to_refresh = 2131230828;
        pull_up_to_release = 2131230829;
        pull_up_refreshing = 2131230826;
        pull_up_loading_search = 2131230824;
        pull_up_release_search = 2131230827;
        pull_up_more_search = 2131230825;
    }

    /**
     * An instance carries no state; every use goes through the static fields.
     */
    public R$string()
    {
    }
}
