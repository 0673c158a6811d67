package unnamed;

import android.widget.AbsListView;

import org.renvonor.android.view.MainFragment;

public class MainFragmentScrollListener implements AbsListView.OnScrollListener {

    final MainFragment fragment;

    public MainFragmentScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == 2 || scrollState == 1) {
            this.fragment.hideKeyboard();
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
