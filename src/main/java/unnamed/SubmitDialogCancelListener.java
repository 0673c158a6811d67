/*
 * On click, closes the submit dialog if it is showing and leaves the activity open; a click while
 * the dialog is hidden does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import org.renvonor.android.ui.SubmitTopicActivity;

public class SubmitDialogCancelListener implements View.OnClickListener {

    final SubmitTopicActivity activity;
    final AlertDialog dialog;

    public SubmitDialogCancelListener(SubmitTopicActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
