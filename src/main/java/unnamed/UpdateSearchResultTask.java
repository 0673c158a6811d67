/*
 * Runnable that, when run, passes its fragment and a raw results List to
 * MainFragment_.callUpdateSearchResult.
 */
package unnamed;

import java.util.List;

import org.renvonor.android.view.MainFragment_;

public class UpdateSearchResultTask implements Runnable {
    final MainFragment_ fragment;
    final List results;

    public UpdateSearchResultTask(MainFragment_ fragment, List results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void run() {
        MainFragment_.callUpdateSearchResult(fragment, results);
    }
}
