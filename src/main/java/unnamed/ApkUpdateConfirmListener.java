/*
 * When the update dialog is confirmed, downloads the version's update URL, saves the download id,
 * stores true through showDialog and registers the download receiver.
 */
package unnamed;

import android.content.DialogInterface;

import org.renvonor.android.bean.Version;
import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.UpdateSharedPreference;
import org.renvonor.android.util.UpdateUtils;

public class ApkUpdateConfirmListener implements DialogInterface.OnClickListener {

    final ApkUpdater updater;
    final Version version;

    public ApkUpdateConfirmListener(ApkUpdater updater, Version version) {
        this.updater = updater;
        this.version = version;
    }

    public void onClick(DialogInterface dialog, int which) {
        long downId = UpdateUtils.download(ApkUpdater.getContext(updater), version.getUpdateUrl());
        // Saved before registerReceiver, so ApkDownloadReceiver's query filters on this new id
        // rather than an older one.
        UpdateSharedPreference.getInstance(ApkUpdater.getContext(updater)).setDownloadId(downId);
        UpdateSharedPreference.getInstance(ApkUpdater.getContext(updater)).showDialog(true);
        ApkUpdater.registerReceiver(updater);
    }
}
