/*
 * On each click, calls UserAgreementDialogUtil.openExperiencePlan with the held activity, with no
 * checks of its own.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.renvonor.android.util.UserAgreementDialogUtil;

public final class UserAgreementOpenListener implements View.OnClickListener {

    final Activity activity;

    public UserAgreementOpenListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        UserAgreementDialogUtil.openExperiencePlan(this.activity);
    }
}
