/*
 * On a pull-up refresh, loads further search results using the fragment's stored page and keyword;
 * the other two gestures do nothing while searching.
 */
package unnamed;

import com.draberen.pullToRefresh.PullToRefreshBaseView;

import org.androidannotations.api.BackgroundExecutor;
import org.renvonor.android.view.MainFragment;

public class MainFragmentSearchRefreshListener implements PullToRefreshBaseView.RefreshListener {

    final MainFragment fragment;

    public MainFragmentSearchRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh() {
    }

    public void onPullUpTpRefresh() {
        // Cancels, with interruption, every background task tagged task_network, so earlier
        // network work is stopped before the new search load starts.
        BackgroundExecutor.cancelAll("task_network", true);
        this.fragment.loadSearchResult(MainFragment.getSearchPage(this.fragment), MainFragment.getSearchKeyword(this.fragment));
    }

    public void onPullUpToLoad() {
    }
}
