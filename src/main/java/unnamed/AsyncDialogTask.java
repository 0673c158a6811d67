/*
 * Runs a batch of Runnables off the main thread while an AsyncDialog tracks a shared
 * ProgressDialog. The constructor creates that dialog lazily and sets its message. onPreExecute
 * schedules a delayed runnable and marks the AsyncDialog busy, and the background step runs every
 * task and cancels that runnable. onPostExecute clears the pending dialog, then runs the optional
 * callback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import org.renvonor.android.util.AsyncDialog;

public class AsyncDialogTask extends AsyncTask<Runnable, Void, Void> {

    final AsyncDialog dialog;
    final Runnable callback;

    @Override
    protected Void doInBackground(Runnable... tasks) {
        return runTasks(tasks);
    }

    @Override
    protected void onPostExecute(Void result) {
        onTaskFinished(result);
    }

    public AsyncDialogTask(AsyncDialog dialog, int resId, Runnable callback) {
        this.dialog = dialog;
        this.callback = callback;
        // The ProgressDialog is stored on the AsyncDialog, so a later task with the same
        // AsyncDialog reuses it and only the first one builds it.
        if (AsyncDialog.getProgressDialog(dialog) == null) {
            AsyncDialog.setProgressDialog(dialog, createProgressDialog());
        }
        AsyncDialog.getProgressDialog(dialog).setMessage(AsyncDialog.getActivity(dialog).getText(resId));
    }

    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(AsyncDialog.getActivity(dialog), android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch can dismiss it while tasks run.
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return progressDialog;
    }

    @Override
    protected void onPreExecute() {
        // If the tasks finish within 500 ms, runTasks removes this runnable before it ever runs.
        AsyncDialog.getHandler(dialog).postDelayed(AsyncDialog.getDismissRunnable(dialog), 500);
        AsyncDialog.setBusy(dialog, true);
    }

    protected Void runTasks(Runnable... tasks) {
        if (tasks != null) {
            try {
                for (Runnable task : tasks) {
                    task.run();
                }
            } finally {
                // In finally so a task that throws still cancels the delayed runnable.
                AsyncDialog.getHandler(dialog).removeCallbacks(AsyncDialog.getDismissRunnable(dialog));
            }
        }
        return null;
    }

    protected void onTaskFinished(Void result) {
        dialog.clearPendingProgressDialog();
        if (callback != null) {
            callback.run();
        }
    }
}
