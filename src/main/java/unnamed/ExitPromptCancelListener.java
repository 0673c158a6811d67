/*
 * Click listener for the exit prompt: if the dialog is still showing, a click dismisses it and
 * then runs the activity's back action.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import org.renvonor.android.ui.MainActivity;

public class ExitPromptCancelListener
    implements View.OnClickListener
{
    final MainActivity activity;
    final AlertDialog dialog;

    public ExitPromptCancelListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The isShowing check lets repeated clicks run the back action only once per display.
        if (dialog.isShowing()) {
            dialog.dismiss();
            activity.onBackPressed();
        }
    }
}
