/*
 * Runnable that, when run, passes its fragment and int range to
 * MainFragment_.callReloadFromDatabase.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class ReloadFromDatabaseTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * The range bounds are forwarded unchanged.
     */
    final int start;
    final int end;

    public ReloadFromDatabaseTask(MainFragment_ fragment, int start, int end) {
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        MainFragment_.callReloadFromDatabase(fragment, start, end);
    }
}
