/*
 * Passes each view click straight to SettingActivity_.onClick, which receives the clicked view and
 * so can tell the sources apart.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.SettingActivity_;

public class SettingViewClickForwarder implements View.OnClickListener {

    final SettingActivity_ activity;

    public SettingViewClickForwarder(SettingActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onClick(view);
    }
}
