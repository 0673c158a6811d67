/*
 * Shows the AsyncDialog's shared progress dialog; the null check skips the call when
 * AsyncDialogTask has not yet created one.
 */
package unnamed;

import org.renvonor.android.util.AsyncDialog;

public class AsyncDialogShowRunnable implements Runnable {

    final AsyncDialog dialog;

    public AsyncDialogShowRunnable(AsyncDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        if (AsyncDialog.getProgressDialog(dialog) != null) {
            AsyncDialog.getProgressDialog(dialog).show();
        }
    }
}
