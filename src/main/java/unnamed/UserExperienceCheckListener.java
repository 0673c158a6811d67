/*
 * Passes each new checked state of the toggle to UserExperienceActivity.callSetUserPlan, so
 * checking passes true and unchecking passes false.
 */
package unnamed;

import android.widget.CompoundButton;

import org.renvonor.android.ui.UserExperienceActivity;

public class UserExperienceCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UserExperienceActivity activity;

    public UserExperienceCheckListener(UserExperienceActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserExperienceActivity.callSetUserPlan(activity, isChecked);
    }
}
