/*
 * Names int identifiers of integer resources that code hands to Resources.getInteger to read the
 * configured value; the identifier itself is not that value.
 */
package org.renvonor.sharehelper;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131492865;
  public static final int abc_config_activityShortDur = 2131492866;
  public static final int abc_max_action_buttons = 2131492864;
  public static final int cancel_button_image_alpha = 2131492867;
  public static final int maxGridColumns = 2131492872;
  public static final int maxGridRows = 2131492873;
  public static final int status_bar_notification_info_maxnum = 2131492874;
}
