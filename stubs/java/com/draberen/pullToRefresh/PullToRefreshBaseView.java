/*
 * Stand-in for the pull-to-refresh widget library (package com.draberen.pullToRefresh), which no
 * public repository serves. Own code with only the members the app calls, worked out from them.
 */
package com.draberen.pullToRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout of a header bar, the refreshable list and a footer bar. Pulling the list down
 * at its top opens the header, pulling it up at its bottom opens the footer; releasing a bar
 * opened past its full height starts a refresh and tells the RefreshListener.
 */
public abstract class PullToRefreshBaseView<T extends AbsListView> extends LinearLayout {

    /**
     * Told when the user asks for data: pulled down at the top, pulled up at the bottom, or
     * reached the end of the list.
     */
    public interface RefreshListener {
        void onPullDownToRefresh();

        void onPullUpTpRefresh();

        void onPullUpToLoad();
    }

    /** Bar arguments of finishRefreshing and showRefreshing. */
    public static final int FOOTER = 0;
    public static final int HEADER = 1;
    private static final int NONE = -1;

    private static final String[] HEADER_TEXTS = {
            "Pull down to refresh", "Release to refresh", "Refreshing…"
    };
    private static final String[] FOOTER_TEXTS = {
            "Pull up to load more", "Release to load more", "Loading…"
    };

    protected final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private RefreshListener refreshListener;
    private boolean pullDownEnabled = true;
    private boolean pullUpEnabled = true;
    private final boolean[] refreshing = new boolean[2];
    private int pulling = NONE;
    private float downY;

    public PullToRefreshBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = newBar(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, HEADER_TEXTS[0]);
        footer = newBar(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL, FOOTER_TEXTS[0]);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    protected RefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setEnabledPullDownToRefresh(boolean enabled) {
        pullDownEnabled = enabled;
    }

    public void enablePullUp() {
        pullUpEnabled = true;
    }

    public void disablePullUp() {
        pullUpEnabled = false;
    }

    /**
     * Opens the bar (HEADER or FOOTER) in its refreshing state and tells the listener, as a
     * released pull does.
     */
    public void showRefreshing(boolean smooth, int which) {
        refreshing[which] = true;
        TextView bar = bar(which);
        bar.setText(texts(which)[2]);
        setBarHeight(bar, barHeight, smooth);
        if (refreshListener != null) {
            if (which == HEADER) {
                refreshListener.onPullDownToRefresh();
            } else {
                refreshListener.onPullUpTpRefresh();
            }
        }
    }

    /** Closes the bar (HEADER or FOOTER) with an animation. */
    public void finishRefreshing(int which) {
        closeBar(which, true);
    }

    /** Closes the footer at once. */
    public void disappearFooter() {
        closeBar(FOOTER, false);
    }

    private void closeBar(int which, boolean smooth) {
        refreshing[which] = false;
        TextView bar = bar(which);
        bar.setText(texts(which)[0]);
        setBarHeight(bar, 0, smooth);
    }

    /**
     * Pulls are taken here, before the children and any OnTouchListener see the events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == NONE) {
                    if (dy > touchSlop && pullDownEnabled && !refreshing[HEADER] && isAtTop()) {
                        pulling = HEADER;
                    } else if (dy < -touchSlop && pullUpEnabled && !refreshing[FOOTER]
                            && isAtBottom()) {
                        pulling = FOOTER;
                    } else {
                        break;
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                int height = Math.max(0, (int) (pulling == HEADER ? dy : -dy) / 2);
                bar(pulling).setText(texts(pulling)[height >= barHeight ? 1 : 0]);
                setBarHeight(bar(pulling), height, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != NONE) {
                    int which = pulling;
                    pulling = NONE;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && bar(which).getLayoutParams().height >= barHeight) {
                        showRefreshing(true, which);
                    } else {
                        closeBar(which, true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        T list = refreshableView;
        return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0
                && list.getChildAt(0).getTop() >= list.getListPaddingTop());
    }

    private boolean isAtBottom() {
        T list = refreshableView;
        int count = list.getChildCount();
        return count == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
                && list.getChildAt(count - 1).getBottom()
                <= list.getHeight() - list.getListPaddingBottom());
    }

    private TextView bar(int which) {
        return which == HEADER ? header : footer;
    }

    private static String[] texts(int which) {
        return which == HEADER ? HEADER_TEXTS : FOOTER_TEXTS;
    }

    private static TextView newBar(Context context, int gravity, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(gravity);
        bar.setPadding(0, 16, 0, 16);
        bar.setTextColor(Color.GRAY);
        bar.setText(text);
        return bar;
    }

    private static void setBarHeight(final View bar, int height, boolean smooth) {
        final ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (!smooth || params.height == height) {
            params.height = height;
            bar.requestLayout();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(params.height, height).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (Integer) animation.getAnimatedValue();
                bar.requestLayout();
            }
        });
        animator.start();
    }
}
