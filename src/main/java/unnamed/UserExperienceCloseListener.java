/*
 * Closes the user experience screen by finishing its activity on any click of the view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.UserExperienceActivity;

public class UserExperienceCloseListener implements View.OnClickListener {

    final UserExperienceActivity activity;

    public UserExperienceCloseListener(UserExperienceActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
