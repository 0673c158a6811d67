/*
 * A BackgroundExecutor task that calls SettingActivity_.callSuperClearCache for the activity it
 * holds when the executor runs it.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.SettingActivity_;

public class SettingClearCacheTask extends Task
{
    final SettingActivity_ activity;

  public SettingClearCacheTask(SettingActivity_ activity, String id, int delay, String serial) {
        // Task keeps the id, delay and serial that BackgroundExecutor uses to cancel, postpone and
        // order its tasks.
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SettingActivity_.callSuperClearCache(activity);
            return;
        }
        catch (Throwable throwable) {
            // A throwable from the call goes to the JVM's default uncaught-exception handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
        return;
    }
}
