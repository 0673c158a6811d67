/*
 * Maps pull-to-refresh gestures on the main list to fragment loads. Pull-down reloads from the
 * start, and both pull-up callbacks page onward from the last loaded article's create and update
 * times.
 */
package unnamed;

import com.draberen.pullToRefresh.PullToRefreshBaseView;

import org.renvonor.android.bean.EArticle;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.SearchBar;

public class MainFragmentRefreshListener implements PullToRefreshBaseView.RefreshListener {

    final MainFragment fragment;

    public MainFragmentRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh() {
        switch (this.fragment.searchBar.getSortMode()) {
            case SearchBar.SORT_BY_DEFAULT:
                this.fragment.loadFromServer(0, this.fragment.REQUEST_LIMIT);
                break;
            default:
                // Other sort modes fetch nothing and only end the refresh through
                // finishRefreshing.
                this.fragment.mList.finishRefreshing(1);
                break;
        }
    }

    public void onPullUpTpRefresh() {
        // The refreshing flag is set before the count check, so it is set even when an empty list
        // sends no request.
        MainFragment.setRefreshing(this.fragment, true);
        int count = MainFragment.getArticleAdapter(this.fragment).getCount();
        if (count > 0) {
            // The last item, at index count - 1, supplies the paging times; with 15 items that is
            // item 14.
            EArticle eArticle = (EArticle) MainFragment.getArticleAdapter(this.fragment).getItem(count - 1);
            this.fragment.loadFromServer(eArticle.getCreateTime(), eArticle.getUpdateTime(), this.fragment.REQUEST_LIMIT);
        }
    }

    public void onPullUpToLoad() {
        int count = MainFragment.getArticleAdapter(this.fragment).getCount();
        if (count > 0) {
            EArticle eArticle = (EArticle) MainFragment.getArticleAdapter(this.fragment).getItem(count - 1);
            this.fragment.loadFromServer(eArticle.getCreateTime(), eArticle.getUpdateTime(), this.fragment.REQUEST_LIMIT);
        }
    }
}
