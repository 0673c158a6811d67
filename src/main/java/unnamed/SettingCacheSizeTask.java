package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.SettingActivity_;

/**
 * Computes the cache size as a background executor task.
 */
public class SettingCacheSizeTask extends Task
{
    final SettingActivity_ activity;

  public SettingCacheSizeTask(SettingActivity_ object, String s, int i, String s1) {
        super(s, i, s1);
        activity = object;
    }

    @Override
    public void execute() {
        try {
            SettingActivity_.callSuperGetCacheSize(activity);
            return;
        }
        catch (Throwable throwable) {
            // Failures go to the default uncaught handler instead of being lost in the executor's
            // thread.
            Thread.UncaughtExceptionHandler uncaughtexceptionhandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread thread = Thread.currentThread();
            uncaughtexceptionhandler.uncaughtException(thread, throwable);
        }
        return;
    }
}
