/*
 * Runs a job through AsyncDialogTask while a ProgressDialog may be shown over the given activity,
 * and uses a busy flag to refuse overlapping runs. The static accessors let the task read and set
 * the dialog, activity, handler, runnable and busy flag.
 */
package org.renvonor.android.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import unnamed.AsyncDialogShowRunnable;
import unnamed.AsyncDialogTask;

public class AsyncDialog {

    private final Activity activity;
    private final Handler handler;
    private ProgressDialog progressDialog;
    private Runnable dismissRunnable = new AsyncDialogShowRunnable(this);
    private boolean busy;

    public AsyncDialog(Activity activity) {
        this.activity = activity;
        handler = new Handler();
    }

    /**
     * A call made while busy is dropped silently; busy changes only through setBusy, so the task
     * has to set it for this guard to work.
     */
    public void runAsync(Runnable job, Runnable spinWhileJobRuns, int cancelDialogAfterMs) {
        if (!busy) {
            new AsyncDialogTask(this, cancelDialogAfterMs, spinWhileJobRuns).execute(new Runnable[] { job });
        }
    }

    public void clearPendingProgressDialog() {
        handler.removeCallbacks(dismissRunnable);

        busy = false;

        // The dialog is dismissed and released only while the activity is alive, so a finishing
        // window is not touched; the posted runnable and the busy flag are cleared either way.
        if (!activity.isFinishing()) {
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            progressDialog = null;
        }
    }

    public static ProgressDialog getProgressDialog(AsyncDialog dialog) {
        return dialog.progressDialog;
    }

    public static void setProgressDialog(AsyncDialog dialog, ProgressDialog progressDialog) {
        dialog.progressDialog = progressDialog;
    }

    public static Activity getActivity(AsyncDialog dialog) {
        return dialog.activity;
    }

    public static Handler getHandler(AsyncDialog dialog) {
        return dialog.handler;
    }

    public static Runnable getDismissRunnable(AsyncDialog dialog) {
        return dialog.dismissRunnable;
    }

    public static void setBusy(AsyncDialog dialog, boolean busy) {
        dialog.busy = busy;
    }

}
