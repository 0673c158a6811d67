package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.SettingActivity_;

/**
 * Runs cache clearing as a background executor task.
 */
public class SettingClearCacheTask extends Task
{
    final SettingActivity_ activity;

  public SettingClearCacheTask(SettingActivity_ object, String s, int i, String s1) {
        super(s, i, s1);
        activity = object;
    }

    @Override
    public void execute() {
        try {
            SettingActivity_.callSuperClearCache(activity);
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
