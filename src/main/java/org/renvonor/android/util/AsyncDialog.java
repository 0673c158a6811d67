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

    public void runAsync(Runnable job, Runnable spinWhileJobRuns, int cancelDialogAfterMs) {
        if (!busy) {
            new AsyncDialogTask(this, cancelDialogAfterMs, spinWhileJobRuns).execute(job);
        }
    }

    public void clearPendingProgressDialog() {
        handler.removeCallbacks(dismissRunnable);

        busy = false;

        if (!activity.isFinishing()) {
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            progressDialog = null;
        }
    }

}
