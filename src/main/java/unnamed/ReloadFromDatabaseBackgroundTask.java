/*
 * Executor task that carries a fragment and an int range and, when executed, passes them to
 * MainFragment_.callReloadFromDatabaseInBackground. Failures of that call go to the default
 * uncaught-exception handler.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.view.MainFragment_;

public class ReloadFromDatabaseBackgroundTask extends BackgroundExecutor.Task {
    final MainFragment_ fragment;
    /**
     * start and end are forwarded as given; nothing here checks their order.
     */
    final int start;
    final int end;

    public ReloadFromDatabaseBackgroundTask(MainFragment_ fragment, String id, int serial, String tag, int start, int end) {
        super(id, serial, tag);
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public void execute() {
        try {
            MainFragment_.callReloadFromDatabaseInBackground(fragment, start, end);
        } catch (Throwable throwable) {
            // Reports the failure on the current thread through the default handler instead of
            // rethrowing it.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
