/*
 * Forwards every click to the settings activity's onClick, so one method handles all the views
 * registered with this listener.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.SettingActivity_;

public class SettingClickForwarder implements View.OnClickListener {

    final SettingActivity_ activity;

    public SettingClickForwarder(SettingActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onClick(view);
    }
}
