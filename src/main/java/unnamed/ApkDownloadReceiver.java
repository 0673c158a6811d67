/*
 * Reacts to a download broadcast by querying DownloadManager for the download id saved in
 * UpdateSharedPreference. It then starts ApkDownloadInstaller on a new thread to open the file.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.UpdateSharedPreference;

public class ApkDownloadReceiver extends BroadcastReceiver {

    final ApkUpdater updater;

    private ApkDownloadReceiver(ApkUpdater apkUpdater) {
        this.updater = apkUpdater;
    }

    public ApkDownloadReceiver(ApkUpdater updater, ApkUpdateConfirmListener listener) {
        this(updater);
    }

    public void onReceive(Context context, Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(UpdateSharedPreference.getInstance(context).getDownloadId());
        // only successfully finished downloads
        query.setFilterByStatus(8);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The cursor work runs on a separate thread, not inside onReceive.
        new Thread(new ApkDownloadInstaller(this, downloadManager, query, context)).start();
        // Unregistering at once means one broadcast is handled per registration;
        // ApkUpdateConfirmListener calls registerReceiver again on each confirm.
        ApkUpdater.unregisterReceiver(updater);
    }
}
