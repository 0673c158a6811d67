/*
 * Runnable that hands its stored fragment to MainFragment_.callClearSearchResult only when run is
 * invoked.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class ClearSearchResultTask implements Runnable {
    final MainFragment_ fragment;

    public ClearSearchResultTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callClearSearchResult(fragment);
    }
}
