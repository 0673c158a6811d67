/*
 * Confirm listener for a prompt dialog: while it is showing, a click dismisses it, stores
 * special_prompt_usage_permission_check as true, shows the main content and records an app open.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import org.renvonor.android.ui.MainActivity;
import org.renvonor.android.util.SharedPreferencesUtil;
import org.renvonor.android.util.UserExpUtil;

public class PermissionPromptConfirmListener
    implements View.OnClickListener
{
    final MainActivity activity;
    final AlertDialog dialog;

    public PermissionPromptConfirmListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Guarding on isShowing keeps a second click from repeating the preference write and
        // app-open record.
        if (dialog.isShowing()) {
            dialog.dismiss();
            SharedPreferencesUtil.setBooleanSharedPreferences(activity, "special_prompt_usage_permission_check", true);
            MainActivity.runShowMainContent(activity);
            UserExpUtil.onAppOpen(activity.getApplicationContext());
        }
    }
}
