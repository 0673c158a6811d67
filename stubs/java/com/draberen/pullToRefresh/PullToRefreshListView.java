/*
 * Stand-in for the pull-to-refresh widget library (package com.draberen.pullToRefresh), which no
 * public repository serves. Own code with only the members the app calls, worked out from them.
 */
package com.draberen.pullToRefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A pull-to-refresh ListView with a "load more" row at its end: while the row is shown, reaching
 * it or tapping it asks the RefreshListener for more (onPullUpToLoad) until showLoadMore or
 * hideLoadMore is called again. A hidden row is taken out of the list, so that it holds no empty
 * row that keeps its end from being reached.
 */
public class PullToRefreshListView extends PullToRefreshBaseView<ListView> {

    private TextView loadMoreView;
    private boolean loadingMore;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMoreView = new TextView(context);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, 32, 0, 32);
        loadMoreView.setTextColor(Color.GRAY);
        loadMoreView.setText("Load more");
        loadMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context) {
            // Runs on every scroll and layout of the list.
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (getChildCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
                    loadMore();
                }
            }
        };
    }

    private void loadMore() {
        if (loadMoreView != null && refreshableView.getFooterViewsCount() > 0 && !loadingMore
                && getRefreshListener() != null) {
            loadingMore = true;
            loadMoreView.setText("Loading…");
            getRefreshListener().onPullUpToLoad();
        }
    }

    public void showLoadMore() {
        loadingMore = false;
        loadMoreView.setText("Load more");
        if (refreshableView.getFooterViewsCount() == 0) {
            refreshableView.addFooterView(loadMoreView, null, false);
        }
    }

    public void hideLoadMore() {
        loadingMore = false;
        refreshableView.removeFooterView(loadMoreView);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setEmptyView(View emptyView) {
        refreshableView.setEmptyView(emptyView);
    }
}
