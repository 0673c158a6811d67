/*
 * Executor task that, on a background thread, calls MainFragment_.callLoadCollectionsInBackground
 * with its fragment. Any throwable from that call is passed to the default uncaught-exception
 * handler.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.view.MainFragment_;

public class LoadCollectionsBackgroundTask extends BackgroundExecutor.Task {
    final MainFragment_ fragment;

    public LoadCollectionsBackgroundTask(MainFragment_ fragment, String id, int serial, String tag) {
        // id, serial and tag go unchanged to BackgroundExecutor.Task.
        super(id, serial, tag);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            MainFragment_.callLoadCollectionsInBackground(fragment);
        } catch (Throwable throwable) {
            // Catching Throwable means errors as well as exceptions leave execute through the
            // default handler instead of propagating.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
