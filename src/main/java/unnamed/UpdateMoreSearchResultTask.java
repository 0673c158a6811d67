/*
 * Runnable that, when run, passes its fragment and a raw results List to
 * MainFragment_.callUpdateMoreSearchResult.
 */
package unnamed;

import java.util.List;

import org.renvonor.android.view.MainFragment_;

public class UpdateMoreSearchResultTask implements Runnable {
    final MainFragment_ fragment;
    final List results;

    public UpdateMoreSearchResultTask(MainFragment_ fragment, List results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void run() {
        MainFragment_.callUpdateMoreSearchResult(fragment, results);
    }
}
