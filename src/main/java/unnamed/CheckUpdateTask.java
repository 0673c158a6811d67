/*
 * Runnable that hands its stored fragment to MainFragment_.callCheckUpdate only when run is
 * invoked.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class CheckUpdateTask implements Runnable {
    final MainFragment_ fragment;

    public CheckUpdateTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callCheckUpdate(fragment);
    }
}
