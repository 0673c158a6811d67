/*
 * Ignores the clicked view and calls the static SettingActivity.callSendFeedbackEmail with the
 * activity; unlike the other setting listeners it holds a SettingActivity, not a SettingActivity_.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.SettingActivity;

public class SettingSendFeedbackClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

    public SettingSendFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.callSendFeedbackEmail(activity);
    }
}
