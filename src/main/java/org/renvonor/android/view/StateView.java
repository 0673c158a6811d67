/*
 * Switches a container between mutually exclusive loading, empty, retry and no-collection panels
 * from view_main_container. Each show method makes one panel VISIBLE and sets the other three to
 * GONE, and setAllInvisible hides all four. The fields are filled only by the StateView_ subclass,
 * so instances must be created through StateView_ (its constructors or build) for them to be
 * non-null.
 */
package org.renvonor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.renvonor.android.R;

@EViewGroup(R.layout.view_main_container)
public class StateView extends RelativeLayout {
    @ViewById(R.id.empty)
    View emptyView;

    @ViewById(R.id.loading)
    View loadingView;

    @ViewById(R.id.retry)
    View retryView;

    /**
     * Separate from retryView: showRetry switches visibility on retryView but attaches the click
     * listener here.
     */
    @ViewById(R.id.retry_button)
    View retryButton;

    @ViewById(R.id.no_collection)
    View noCollectionView;

    /**
     * Binds no views; the fields stay null until StateView_ inflates the layout.
     */
    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each change is guarded by a visibility check, so a view already in the target state is left
     * untouched.
     */
    public void setAllInvisible() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }
        if (noCollectionView.getVisibility() != View.GONE) {
            noCollectionView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (noCollectionView.getVisibility() != View.GONE) {
            noCollectionView.setVisibility(View.GONE);
        }
    }

    public void showRetry(View.OnClickListener retryListener) {
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(View.VISIBLE);
        }
        // Replaces the button's listener on every call; passing null clears it.
        retryButton.setOnClickListener(retryListener);
        if (noCollectionView.getVisibility() != View.GONE) {
            noCollectionView.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (noCollectionView.getVisibility() != View.GONE) {
            noCollectionView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other show methods, it hides every other panel before showing its own.
     */
    public void showNoCollection() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryView.getVisibility() != View.GONE) {
            retryView.setVisibility(View.GONE);
        }
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (noCollectionView.getVisibility() != View.VISIBLE) {
            noCollectionView.setVisibility(View.VISIBLE);
        }
    }
}
