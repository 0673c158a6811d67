/*
 * Runnable that, when run, passes its fragment, two longs and a count to
 * MainFragment_.callLoadFromServer.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class LoadFromServerTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * The constructor order first, second, count matches the order of the call in run.
     */
    final long first;
    final long second;
    final int count;

    public LoadFromServerTask(MainFragment_ fragment, long first, long second, int count) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public void run() {
        MainFragment_.callLoadFromServer(fragment, first, second, count);
    }
}
