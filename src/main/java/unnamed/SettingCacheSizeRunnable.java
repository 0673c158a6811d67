/*
 * When run, hands the activity and the stored text to SettingActivity_.callSuperShowCacheSize; the
 * text is fixed when the runnable is built.
 */
package unnamed;

import org.renvonor.android.ui.SettingActivity_;

public class SettingCacheSizeRunnable
    implements Runnable
{
    final SettingActivity_ activity;
    final String text;

    public SettingCacheSizeRunnable(SettingActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        SettingActivity_.callSuperShowCacheSize(activity, text);
    }
}
