/*
 * Checks a server for a newer app version off the main thread, then on the main thread shows an
 * update dialog or a short toast. checkUpdate decides whether to run and calls execute;
 * doInBackground fetches JSON through HttpUtil, parses it with Gson, and records the need-update
 * flag and check time in UpdateSharedPreference. The static accessors let the helper listeners
 * reach the context and register or unregister the download-complete receiver.
 */
package org.renvonor.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.renvonor.android.R;
import org.renvonor.android.bean.UpdateResponse;
import org.renvonor.android.bean.Version;

import unnamed.ApkDownloadReceiver;
import unnamed.ApkUpdateConfirmListener;
import unnamed.ApkUpdateDismissListener;

public class ApkUpdater extends AsyncTask<Void, Void, Version> {

    private Context context;
    private String url;
    /**
     * True marks a user-started check: it bypasses the stored show-dialog setting, and the
     * up-to-date or network-blocked result is reported by toast.
     */
    private boolean notifyResult;
    private Toast toast = null;
    private ApkDownloadReceiver downloadReceiver;
    /**
     * Format string for the dialog message that receives the version name, so setVerisonMessage
     * must be called before a dialog can be shown.
     */
    private String versionMessage;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Version doInBackground(Void... voids) {
        Version version = null;
        UpdateSharedPreference sharedPreference = UpdateSharedPreference.getInstance(context);
        // Skips the whole check while UpdateUtils reports that the stored download id is still in
        // progress, returning null so nothing is shown.
        if (!UpdateUtils.isDownloadProcessing(context, sharedPreference.getDownloadId())) {
            try {
                String body = HttpUtil.get(url);
                if (body == null) {
                    UpdateSharedPreference.getInstance(context).update(false);
                } else {
                    if (!TextUtils.isEmpty(body)) {
                        Gson gson = new Gson();
                        UpdateResponse updateResponse = new UpdateResponse();
                        try {
                            // On malformed JSON the exception is printed and the empty
                            // UpdateResponse created above stays in place, so its ok() result
                            // decides what happens next.
                            updateResponse = gson.fromJson(body, UpdateResponse.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (updateResponse.ok()) {
                            Version latestVersion = updateResponse.getBody().getVersion();
                            // Compares the server's version code with the installed app through
                            // UpdateUtils; the result is set on the Version and stored, and the
                            // check time is stamped here or after an exception.
                            boolean needUpdate = UpdateUtils.isNeedUpdate(context, latestVersion.getCode());
                            latestVersion.setNeedUpdate(needUpdate);
                            sharedPreference.update(latestVersion.isNeedUpdate());
                            sharedPreference.setLastCheckTime(System.currentTimeMillis());
                            version = latestVersion;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("ApkUpdater", "update error", e);
                sharedPreference.update(false);
                sharedPreference.setLastCheckTime(System.currentTimeMillis());
            }
        }
        return version;
    }

    @Override
    protected void onPostExecute(Version version) {
        super.onPostExecute(version);
        // A null version (skipped, failed or not ok) or a null context shows nothing.
        if (version != null && context != null) {
            if (version.isNeedUpdate()) {
                showUpdateDialog(context, version);
            } else {
                if (notifyResult) {
                    String text = context.getString(R.string.lastest_return);
                    if (null == toast) {
                        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                    } else {
                        toast.setText(text);
                        toast.setDuration(Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }
            }
        }
    }

    /**
     * Returns true only when the task was started; an AsyncTask runs once, so a second call on the
     * same instance would throw.
     */
    public boolean checkUpdate() {
        boolean checking = false;
        if (notifyResult || UpdateSharedPreference.getInstance(context).needShowDialog()) {
            if (UpdateUtils.isNetworkAllowed(context)) {
                checking = true;
                execute();
            } else {
                if (notifyResult) {
                    String text = context.getString(R.string.network_not_allowd);
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return checking;
    }

    public ApkUpdater(Context context, String url, boolean notifyResult) {
        this.context = context;
        this.notifyResult = notifyResult;
        this.url = url;
    }

    public void setVerisonMessage(int resId) {
        if (context != null) {
            versionMessage = context.getString(resId);
        }
    }

    private void registerDownloadReceiver() {
        if (context != null) {
            downloadReceiver = new ApkDownloadReceiver(this, null);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Constants.DOWNLOAD_COMPLETE);
            context.registerReceiver(downloadReceiver, intentFilter);
        }
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            context.unregisterReceiver(downloadReceiver);
        }
    }

    public static Context getContext(ApkUpdater updater) {
        return updater.context;
    }

    public static void registerReceiver(ApkUpdater updater) {
        updater.registerDownloadReceiver();
    }

    public static void unregisterReceiver(ApkUpdater updater) {
        updater.unregisterDownloadReceiver();
    }

    private void showUpdateDialog(Context context, Version version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage(String.format(versionMessage, version.getVersionName()));
        builder.setTitle(R.string.dialog_title);

        builder.setPositiveButton(R.string.download, new ApkUpdateConfirmListener(this, version));
        builder.setNegativeButton(R.string.dismiss, new ApkUpdateDismissListener(this));

        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The dialog is built for any context but shown only when that context is an Activity that
        // is not finishing.
        if(this.context instanceof Activity && !((Activity)this.context).isFinishing()){
            dialog.show();
        }
    }
}
