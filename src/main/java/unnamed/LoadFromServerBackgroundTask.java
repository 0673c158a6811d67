/*
 * Executor task holding a fragment, an int start and count and a long from/to pair. When executed,
 * these go to MainFragment_.callLoadFromServerInBackground, and any throwable is sent to the
 * default uncaught-exception handler.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.view.MainFragment_;

public class LoadFromServerBackgroundTask extends BackgroundExecutor.Task {
    final MainFragment_ fragment;
    /**
     * start and count are ints, while from and to are longs.
     */
    final int start;
    final int count;
    /**
     * from and to are passed after start and count, in that order.
     */
    final long from;
    final long to;

    public LoadFromServerBackgroundTask(MainFragment_ fragment, String id, int serial, String tag, int start, int count, long from, long to) {
        super(id, serial, tag);
        this.fragment = fragment;
        this.start = start;
        this.count = count;
        this.from = from;
        this.to = to;
    }

    @Override
    public void execute() {
        try {
            MainFragment_.callLoadFromServerInBackground(fragment, start, count, from, to);
        } catch (Throwable throwable) {
            // Failures end up in the default uncaught-exception handler rather than propagating
            // from execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
