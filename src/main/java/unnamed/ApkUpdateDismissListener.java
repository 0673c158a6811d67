/*
 * On a click of its dialog button, stores false through UpdateSharedPreference.showDialog, the
 * counterpart of the true stored on confirm.
 */
package unnamed;

import android.content.DialogInterface;

import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.UpdateSharedPreference;

public class ApkUpdateDismissListener implements DialogInterface.OnClickListener {

    final ApkUpdater updater;

    public ApkUpdateDismissListener(ApkUpdater updater) {
        this.updater = updater;
    }

    public void onClick(DialogInterface dialog, int which) {
        UpdateSharedPreference.getInstance(ApkUpdater.getContext(updater)).showDialog(false);
    }
}
