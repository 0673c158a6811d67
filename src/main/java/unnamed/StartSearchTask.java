/*
 * Runnable that, when run, passes its fragment and keyword to MainFragment_.callStartSearch; the
 * keyword is not altered here.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class StartSearchTask implements Runnable {
    final MainFragment_ fragment;
    final String keyword;

    public StartSearchTask(MainFragment_ fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        MainFragment_.callStartSearch(fragment, keyword);
    }
}
