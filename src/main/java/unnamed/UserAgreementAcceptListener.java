/*
 * Handles the agreement dialog's accept click. While the shared dialog is showing, it is dismissed
 * and cleared, the checkbox state is saved as the user plan and reported, and the first-enter mark
 * is cleared.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import org.renvonor.android.util.UserAgreementDialogUtil;
import org.renvonor.android.util.UserExpUtil;

public final class UserAgreementAcceptListener implements View.OnClickListener {

    final CheckBox checkBox;
    final Activity activity;

    public UserAgreementAcceptListener(CheckBox checkBox, Activity activity) {
        this.checkBox = checkBox;
        this.activity = activity;
    }

    public void onClick(View v) {
        if (UserAgreementDialogUtil.getDialog().isShowing()) {
            UserAgreementDialogUtil.getDialog().dismiss();
            UserAgreementDialogUtil.setDialog(null);
            boolean isChecked = this.checkBox.isChecked();
            UserExpUtil.setUserPlan(this.activity, isChecked);
            UserAgreementDialogUtil.reportUserPlan(this.activity);
            UserExpUtil.clearFirstEnter(this.activity);
        }
        // Runs whether or not the dialog was showing.
        UserExpUtil.onResume(this.activity);
    }
}
