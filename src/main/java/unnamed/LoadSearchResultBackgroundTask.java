/*
 * Executor task that, when executed, calls MainFragment_.callLoadSearchResultInBackground with its
 * fragment, int id and keyword. Any throwable is sent to the default uncaught-exception handler.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.view.MainFragment_;

public class LoadSearchResultBackgroundTask extends BackgroundExecutor.Task {
    final MainFragment_ fragment;
    /**
     * This int id goes to the fragment call and is separate from the String taskId handed to the
     * executor superclass.
     */
    final int id;
    final String keyword;

    public LoadSearchResultBackgroundTask(MainFragment_ fragment, String taskId, int serial, String tag, int id, String keyword) {
        super(taskId, serial, tag);
        this.fragment = fragment;
        this.id = id;
        this.keyword = keyword;
    }

    @Override
    public void execute() {
        try {
            MainFragment_.callLoadSearchResultInBackground(fragment, id, keyword);
        } catch (Throwable throwable) {
            // Catching Throwable routes every failure of the search load to the default handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
