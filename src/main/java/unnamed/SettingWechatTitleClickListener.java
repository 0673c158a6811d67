/*
 * Hands the clicked view to the activity's onClick; the listener does no work itself, so that
 * method picks the action from the view it receives.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.SettingActivity_;

public class SettingWechatTitleClickListener
    implements View.OnClickListener
{
    final SettingActivity_ activity;

  public SettingWechatTitleClickListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
