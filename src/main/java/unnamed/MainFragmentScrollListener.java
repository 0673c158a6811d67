/*
 * Hides the soft keyboard as soon as the list starts moving, whether by a finger drag or a fling;
 * the idle state leaves it alone.
 */
package unnamed;

import android.widget.AbsListView;

import org.renvonor.android.view.MainFragment;

public class MainFragmentScrollListener implements AbsListView.OnScrollListener {

    final MainFragment fragment;

    public MainFragmentScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            this.fragment.hideKeyboard();
        }
    }

    /**
     * Left empty because only changes in scroll state matter here.
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
