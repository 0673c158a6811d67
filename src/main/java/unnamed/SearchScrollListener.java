/*
 * Scroll listener that asks the fragment to hide the soft keyboard whenever the list's scroll
 * state changes. It holds MainFragment, unlike the other listeners, which hold MainFragment_.
 */
package unnamed;

import android.widget.AbsListView;

import org.renvonor.android.view.MainFragment;

public class SearchScrollListener implements AbsListView.OnScrollListener {
    final MainFragment fragment;

    public SearchScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Runs on every state change, including the return to idle, not only when scrolling
        // starts.
        fragment.hideSoftKeyboard();
    }

    /**
     * Scroll position updates need no action here.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
