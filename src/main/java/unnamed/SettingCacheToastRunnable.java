/*
 * When run, passes the activity and the text it was built with to
 * SettingActivity_.callSuperShowCacheToast; the text never changes afterwards.
 */
package unnamed;

import org.renvonor.android.ui.SettingActivity_;

public class SettingCacheToastRunnable
    implements Runnable
{
    final SettingActivity_ activity;
    final String text;

    public SettingCacheToastRunnable(SettingActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        SettingActivity_.callSuperShowCacheToast(activity, text);
    }
}
