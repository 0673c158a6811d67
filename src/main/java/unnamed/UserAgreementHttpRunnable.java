/*
 * Sends a GET to the given URL and records the choice as uploaded only when httpGet returns true;
 * a false result leaves the stored flag unchanged.
 */
package unnamed;

import android.content.Context;

import org.renvonor.android.util.UserAgreementDialogUtil;

public final class UserAgreementHttpRunnable implements Runnable {

    final String url;
    final Context context;

    public UserAgreementHttpRunnable(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void run() {
        if (UserAgreementDialogUtil.httpGet(this.url)) {
            UserAgreementDialogUtil.setChoiceUploaded(this.context, true);
        }
    }
}
