/*
 * Switches a search bar between an idle state, with a sort title and a sort icon, and a search
 * state, with a focused text field and a cancel button, and animates the change each way. Clicks
 * arrive through onClick. Tapping the text field or the sort title enters search mode, cancel
 * leaves it, and the icon opens a popup list of sort modes whose row clicks go through
 * applySortMode. The host supplies a Listener through setmListener. Its hideSortIfHome answer
 * decides which pair of animations runs, and onModeChange may refuse a new sort mode. The
 * mIsSearchMode and animating flags gate starting and cancelling.
 */
package org.renvonor.android.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.renvonor.android.R;

import unnamed.CancelSearchNoAnimRunnable;
import unnamed.CancelSearchRunnable;
import unnamed.JustClickedResetTask;
import unnamed.SearchCancelAnimationListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchExitAnimationListener;
import unnamed.SearchBarMarginAnimationListener;
import unnamed.SearchHandlerCallback;
import unnamed.SearchIconAnimationListener;
import unnamed.SearchStartAnimationListener;
import unnamed.SearchStartAnimatorListener;
import unnamed.SearchTextWatcher;
import unnamed.SortHideAnimationListener;
import unnamed.SortModeAdapter;
import unnamed.SortPopupDismissListener;
import unnamed.ViewShowAnimationListener;

public class SearchBar extends RelativeLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private RelativeLayout rootView;
    private ImageView searchIcon;
    public boolean mIsSearchMode; // 是否在搜索状态
    /**
     * Blocks startSearch and cancelSearch while true. This class clears it directly only in
     * cancelSearchWithNoAnim; every other change goes through setAnimating.
     */
    private boolean animating;
    /**
     * The sort modes are distinct bit values (default 1, collection 2, browse 4, replies 8)
     * compared by equality. onItemClick and updateSortSelection map them to popup rows 0 to 3 in
     * the order default, collection, browse, replies.
     */
    public static final int SORT_BY_DEFAULT = 1;
    public static final int SORT_BY_BROWSE = 1 << 2;
    public static final int SORT_BY_REPLIES = 1 << 3;
    public static final int SORT_BY_COLLECTION = 1 << 1;
    private Listener listener;
    /**
     * Static, so one debounce flag is shared by every SearchBar in the process; see isJustClicked.
     */
    private static boolean justClicked = false;
    /**
     * Created during field initialisation, before the constructor body runs, and attached to the
     * text field in initViews.
     */
    private TextWatcher textWatcher = new SearchTextWatcher(this);
    private LinearLayout searchContainer;
    private TextView sortTitle, sortButton, cancelButton;
    /**
     * Duration in milliseconds of every slide and fade started in this class.
     */
    private int animDuration = 200;
    private final int requestCode;
    private int sortMode = SORT_BY_DEFAULT;
    private ListView sortList;
    private Context context;
    private PopupWindow sortPopup;
    /**
     * Holds one map per popup row, keyed by KEY_ICON_RESOURCE, KEY_SORT_TYPE and KEY_IS_SELECTED.
     * The list index is the row position that onItemClick and updateSortSelection use.
     */
    private List<HashMap<String, Object>> sortItems;
    private DecelerateInterpolator interpolator;
    private EditText searchEditText;
    private ImageButton clearButton;
    /**
     * Built in initViews with a SearchHandlerCallback and bound to the looper of the thread that
     * constructs the view.
     */
    private Handler handler;

    // Accessors used by the helper classes
    public static EditText getSearchEditText(SearchBar bar) {
        return bar.searchEditText;
    }

    public static void setContainerMarginOf(SearchBar bar, int rightMargin) {
        bar.setContainerRightMargin(rightMargin);
    }

    public static boolean setAnimating(SearchBar bar, boolean animating) {
        bar.animating = animating;
        return animating;
    }

    /**
     * Writes the static field, so the change applies to every instance at once.
     */
    public static boolean setJustClicked(boolean justClicked) {
        SearchBar.justClicked = justClicked;
        return justClicked;
    }

    public static Listener getListener(SearchBar bar) {
        return bar.listener;
    }

    public static Context getOwnerContext(SearchBar bar) {
        return bar.context;
    }

    public static ImageButton getClearButton(SearchBar bar) {
        return bar.clearButton;
    }

    public static Handler getSearchHandler(SearchBar bar) {
        return bar.handler;
    }

    public static ImageView getSearchIcon(SearchBar bar) {
        return bar.searchIcon;
    }

    /**
     * Returns the field itself, raw-typed, so flag changes made by updateSortSelection are visible
     * through it.
     */
    public static List getSortItems(SearchBar bar) {
        return bar.sortItems;
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestCode = 123;
        // Entries are added in popup row order. Index 0 is the default sort and starts selected,
        // matching the initial sortMode. Index 1 uses the collection sort string.
        sortItems = new ArrayList<HashMap<String, Object>>(4);
        HashMap<String, Object> item1 = new HashMap<String, Object>();
        item1.put(KEY_ICON_RESOURCE, R.drawable.ic_sort_default);
        item1.put(KEY_SORT_TYPE, R.string.id_sort_default);
        item1.put(KEY_IS_SELECTED, true);
        sortItems.add(item1);
        HashMap<String, Object> item2 = new HashMap<String, Object>();
        item2.put(KEY_ICON_RESOURCE, R.drawable.ic_sort_browse);
        item2.put(KEY_SORT_TYPE, R.string.id_sort_collection);
        item2.put(KEY_IS_SELECTED, false);
        sortItems.add(item2);
        this.context = context;
        // Inflating with this view as root attaches the layout and returns that root, so rootView
        // is this SearchBar itself.
        rootView = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.widget_search_bar, this);
        interpolator = new DecelerateInterpolator(1.0f);
        // Must follow inflation, because it looks up child views that exist only once the layout
        // is attached.
        initViews();
    }

    /**
     * Every child is routed to onClick, so the view id alone decides the behaviour there.
     */
    private void initViews() {
        searchIcon = (ImageView) rootView.findViewById(R.id.search_icon);
        searchIcon.setOnClickListener(this);
        searchContainer = (LinearLayout) rootView
                .findViewById(R.id.search_container);
        searchContainer.setOnClickListener(this);
        sortTitle = (TextView) rootView.findViewById(R.id.sort_text);
        sortTitle.setOnClickListener(this);
        sortButton = (TextView) rootView.findViewById(R.id.sort_btn);
        sortButton.setOnClickListener(this);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        searchEditText = (EditText) rootView.findViewById(R.id.search_text);
        searchEditText.setOnClickListener(this);
        // Later edits, including clearSearchText and the clear in cancelSearch, also pass through
        // this watcher.
        searchEditText.addTextChangedListener(textWatcher);
        clearButton = (ImageButton) rootView.findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(this);
        handler = new Handler(new SearchHandlerCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.search_text:
            startSearch();
            break;
        case R.id.search_icon:
            // Debounce: the first tap gets false and opens the popup. Later taps get true and are
            // ignored for as long as the shared flag stays set.
            if (isJustClicked()) {
                return;
            }
            showSortPopup();
            break;
        case R.id.clear_btn:
            clearSearchText();
            break;
        case R.id.cancel_btn:
            cancelSearch();
            break;
        case R.id.sort_btn:
        case R.id.sort_text:
            // In search mode the sort title and sort button do nothing; otherwise they enter
            // search mode just like the text field does.
            if (mIsSearchMode) {
                break;
            }
            startSearch();
            break;
        }
    }

    /**
     * Returns early during an animation or when already searching, so repeated taps start only one
     * transition.
     */
    public void startSearch() {
        if (animating || mIsSearchMode) {
            return;
        }
        // The icon opens the sort popup, so it is disabled before the transition starts.
        searchIcon.setEnabled(false);
        searchEditText.setCursorVisible(true);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(
                this));
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // True runs the sort-title slide with the cancel button sliding in; false fades the icon
        // out while the cancel button slides in.
        boolean isSortSearchBar = listener.hideSortIfHome();
        if (isSortSearchBar) {
            animateSearchIn(sortTitle, cancelButton);
        } else {
            animateIconToCancel(searchIcon, cancelButton);
        }
        // Set only after both animations are started; the guard above has already passed, so this
        // blocks only later calls.
        mIsSearchMode = true;
    }

    /**
     * Ignored while animating or when not searching. Otherwise it reverses startSearch and uses
     * hideSortIfHome to pick the matching exit animation pair.
     */
    public void cancelSearch() {
        if (animating || !mIsSearchMode) {
            return;
        }
        // Empties the field's Editable in place, so the text watcher sees the change before focus
        // is dropped.
        TextKeyListener.clear(searchEditText.getText());
        searchEditText.setFocusable(false);
        searchEditText.setFocusableInTouchMode(false);
        searchEditText.setHint("");
        searchEditText.setOnEditorActionListener(null);
        searchIcon.setEnabled(false);
        boolean isSortSearchBar = listener.hideSortIfHome();
        if (isSortSearchBar) {
            animateSearchOut(cancelButton, sortTitle);
        } else {
            animateCancelToIcon(cancelButton, searchIcon);
        }
        if (listener != null) {
            // Posting rather than running inline means the runnable executes after this method
            // returns, by which time mIsSearchMode is already false.
            post(new CancelSearchRunnable(this));
        }
        mIsSearchMode = false;
    }

    /**
     * Leaves search mode instantly and does not check animating. It snaps the title back to
     * translationX 0 and the container margin to 0, then clears animating so a later startSearch
     * is not blocked.
     */
    public void cancelSearchWithNoAnim() {
        if (!mIsSearchMode) {
            return;
        }
        TextKeyListener.clear(searchEditText.getText());
        searchEditText.setFocusable(false);
        searchEditText.setFocusableInTouchMode(false);
        searchEditText.setHint("");
        boolean isSortSearchBar = listener.hideSortIfHome();
        if (isSortSearchBar) {
            sortTitle.setTranslationX(0);
            setContainerRightMargin(0);
            // Stops any view animation still running on the cancel button before hiding it.
            cancelButton.clearAnimation();
            cancelButton.setVisibility(View.INVISIBLE);
        } else {
            sortTitle.setTranslationX(0);
            setContainerRightMargin(0);
            cancelButton.setVisibility(View.INVISIBLE);
            // In the icon layout the icon is shown and re-enabled here directly, with no fade.
            searchIcon.setVisibility(View.VISIBLE);
            searchIcon.setEnabled(true);
        }
        if (listener != null) {
            post(new CancelSearchNoAnimRunnable(this));
        }
        mIsSearchMode = false;
        animating = false;
    }

    /**
     * view is shifted left and anotherView slides in. widthChange is anotherView's width minus
     * search_container_margin_right. For example, 120 px and 16 px give 104: anotherView is drawn
     * 104 px right of its place and slides home, while view's translationX goes from 0 to -104.
     */
    private void animateSearchIn(View view, View anotherView) {
        float widthChange = anotherView.getWidth()
                - getResources().getDimensionPixelSize(
                        R.dimen.search_container_margin_right);
        // A TranslateAnimation only moves where the view is drawn. The ObjectAnimator below
        // changes translationX itself, so the title keeps its offset once both finish.
        TranslateAnimation translateAnim = new TranslateAnimation(widthChange,
                0.0f, 0.0f, 0.0f);
        translateAnim.setInterpolator(interpolator);
        translateAnim.setDuration(animDuration);
        translateAnim
                .setAnimationListener(new SearchStartAnimationListener(this, anotherView));
        ObjectAnimator translateAnim2 = ObjectAnimator.ofFloat(view,
                "translationX", new float[] { 0.0F, -widthChange });
        translateAnim2.setDuration(animDuration);
        translateAnim2.addListener(new SearchStartAnimatorListener(this, widthChange));
        translateAnim2.start();
        anotherView.startAnimation(translateAnim);
    }

    /**
     * Reverses animateSearchIn. view (the cancel button) slides right by widthChange plus
     * cancel_margin_right, while anotherView's translationX returns from -widthChange to 0. With
     * widths of 120, 16 and 8 px, widthChange is 104 and the button slides 112 px.
     */
    private void animateSearchOut(View view, View anotherView) {
        float widthChange = view.getWidth()
                - getResources().getDimensionPixelSize(
                        R.dimen.search_container_margin_right);
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(anotherView,
                "translationX", new float[] { -widthChange, 0.0F });
        translateAnim.setDuration(animDuration);
        TranslateAnimation translateAnim2 = new TranslateAnimation(0.0f,
                widthChange
                        + getResources().getDimensionPixelSize(
                                R.dimen.cancel_margin_right), 0.0f, 0.0f);
        translateAnim2.setInterpolator(interpolator);
        translateAnim2.setDuration(animDuration);
        translateAnim2
                .setAnimationListener(new SearchCancelAnimationListener(this, widthChange, view));
        view.startAnimation(translateAnim2);
        translateAnim.start();
    }

    /**
     * Call this before startSearch, cancelSearch, cancelSearchWithNoAnim or any sort change, since
     * those call the listener with no null check first.
     */
    public void setmListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The icon fades from opaque to transparent while the cancel button slides in from widthChange
     * px to the right. The title gets a single-value ObjectAnimator, which starts from its current
     * translationX. With a 48 px icon and a widthChange of 104, the target is 48 - 104 = -56.
     */
    private void animateIconToCancel(View searchIcon, View cancel) {
        float widthChange = cancel.getWidth()
                - getResources().getDimensionPixelSize(
                        R.dimen.search_container_margin_right);
        float iconWidthChange = searchIcon.getWidth();
        TranslateAnimation translateAnim = new TranslateAnimation(widthChange,
                0.0f, 0.0f, 0.0f);
        translateAnim.setInterpolator(interpolator);
        translateAnim.setDuration(animDuration);
        translateAnim.setAnimationListener(new SearchIconAnimationListener(
                this, searchIcon, cancel));
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(animDuration);
        ObjectAnimator translateAnim2 = ObjectAnimator.ofFloat(sortTitle,
                "translationX", new float[] { iconWidthChange - widthChange });
        translateAnim2.setDuration(animDuration);
        translateAnim2.addListener(new SearchStartAnimatorListener(this, widthChange));
        searchIcon.startAnimation(alphaAnim);
        translateAnim2.start();
        cancel.startAnimation(translateAnim);
    }

    /**
     * The icon fade-in is not started here; it is handed to SearchExitAnimationListener together
     * with both views. Both ends of the title animator are zero, so the title is held at
     * translationX 0 during the exit.
     */
    private void animateCancelToIcon(View cancel, View searchIcon) {
        float widthChange = cancel.getWidth()
                - getResources().getDimensionPixelSize(
                        R.dimen.search_container_margin_right);
        ObjectAnimator translateAnim2 = ObjectAnimator.ofFloat(sortTitle,
                "translationX", new float[] { 0, -0f });
        translateAnim2.setDuration(animDuration);
        AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
        alphaAnim.setDuration(animDuration);
        alphaAnim
                .setAnimationListener(new ViewShowAnimationListener(this, searchIcon));
        TranslateAnimation translateAnim = new TranslateAnimation(0.0f,
                widthChange
                        + getResources().getDimensionPixelSize(
                                R.dimen.cancel_margin_right), 0.0f, 0.0f);
        translateAnim.setInterpolator(interpolator);
        translateAnim.setDuration(animDuration);
        translateAnim.setAnimationListener(new SearchExitAnimationListener( this,
                cancel, searchIcon, alphaAnim));
        cancel.startAnimation(translateAnim);
        translateAnim2.start();
    }

    /**
     * The cast holds only while the container's parent is a RelativeLayout. Calling
     * setLayoutParams after the edit requests a new layout pass.
     */
    private void setContainerRightMargin(int right) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchContainer
                .getLayoutParams();
        layoutParams.rightMargin = right;
        searchContainer.setLayoutParams(layoutParams);
    }

    /**
     * Goes through textWatcher like any other edit.
     */
    public void clearSearchText() {
        if (searchEditText != null) {
            searchEditText.setText("");
        }
    }

    /**
     * Acts only when the icon is not VISIBLE. The distance is the drawable's intrinsic width, not
     * getWidth(). For example, a 48 px drawable starts the icon 48 px to the right and moves the
     * title from 0 to -48. This method does not change the icon's visibility.
     */
    public void showSortFunction() {
        if (searchIcon.getVisibility() != View.VISIBLE) {
            float widthChange = searchIcon.getDrawable()
                    .getIntrinsicWidth();
            TranslateAnimation translateAnim = new TranslateAnimation(
                    widthChange, 0.0f, 0.0f, 0.0f);
            translateAnim.setInterpolator(interpolator);
            translateAnim.setDuration(animDuration);
            translateAnim
                    .setAnimationListener(new SearchBarMarginAnimationListener(this,
                            widthChange));
            ObjectAnimator translateAnim2 = ObjectAnimator.ofFloat(sortTitle,
                    "translationX", new float[] { 0.0F, -widthChange });
            translateAnim2.setDuration(animDuration);
            searchIcon.startAnimation(translateAnim);
            translateAnim2.start();
        }
    }

    /**
     * Acts only while the icon is VISIBLE. The icon slides right by its width. The title's return
     * animator, from -width to 0, is built but handed to SortHideAnimationListener instead of
     * being started here.
     */
    public void hideSortFunction() {
        if (searchIcon.getVisibility() == View.VISIBLE) {
            float widthChange = searchIcon.getWidth();
            ObjectAnimator translateAnim2 = ObjectAnimator.ofFloat(sortTitle,
                    "translationX", new float[] { -widthChange, 0.0f });
            translateAnim2.setDuration(animDuration);
            TranslateAnimation translateAnim = new TranslateAnimation(0.0f,
                    widthChange, 0.0f, 0.0f);
            translateAnim.setInterpolator(interpolator);
            translateAnim.setDuration(animDuration);
            translateAnim
                    .setAnimationListener(new SortHideAnimationListener(this,
                            translateAnim2));
            searchIcon.startAnimation(translateAnim);
        }
    }

    /**
     * Adds 0.5 before the int cast to round non-negative results to the nearest pixel. For
     * example, 210 dp at density 2.0 gives 420.5, cast to 420, and 22 dp at density 1.75 gives
     * 39.0, cast to 39.
     */
    public static int dipTopx(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5d);
    }

    /**
     * The first call sets the shared flag, schedules a JustClickedResetTask on a new Timer 1000 ms
     * later, and returns false. While the flag stays set, each call returns true without
     * scheduling anything.
     */
    public static boolean isJustClicked() {
        if (!justClicked) {
            Timer resetTimer = new Timer();
            resetTimer.schedule(new JustClickedResetTask(), 1000L);
            justClicked = true;
            return false;
        } else {
            return justClicked;
        }
    }

    public static final String KEY_ICON_RESOURCE = "resource";
    public static final String KEY_IS_SELECTED = "selected";
    public static final String KEY_SORT_TYPE = "sort_type";

    public int getSortMode() {
        return sortMode;
    }

    /**
     * Builds a new popup and list every time it opens. Being focusable and outside-touchable lets
     * a touch outside the window dismiss it. The offsets place it 210 dp left of and 22 dp above
     * the icon's drop-down position, and disabling clipping lets it extend past the screen edge.
     */
    private void showSortPopup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.sort_popup, null);
        sortList = (ListView) contentView.findViewById(R.id.sort_list);
        SortModeAdapter sortAdapter = new SortModeAdapter(this, null);
        sortList.setAdapter(sortAdapter);
        sortList.setOnItemClickListener(this);
        sortList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        sortPopup = new PopupWindow(context);
        sortPopup.setWindowLayoutMode(ListPopupWindow.WRAP_CONTENT,
                ListPopupWindow.WRAP_CONTENT);
        sortPopup.setContentView(contentView);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        sortPopup.setFocusable(true);
        sortPopup.setClippingEnabled(false);
        sortPopup.showAsDropDown(searchIcon, -dipTopx(context, 210),
                -dipTopx(context, 22));
        // The icon is marked activated while the popup is open; the dismiss listener is attached
        // only after the popup is shown.
        searchIcon.setActivated(true);
        sortPopup.setOnDismissListener(new SortPopupDismissListener(this));
        updateSortSelection();
    }

    /**
     * Marks the row that matches sortMode, using the same row order as onItemClick. A sortMode
     * that matches no constant leaves every row unmarked.
     */
    private void updateSortSelection() {
        // Clear previous selection first
        for (HashMap<String, Object> item : sortItems) {
            item.put(KEY_IS_SELECTED, false);
        }
        switch (sortMode) {
        case SORT_BY_DEFAULT:
            sortItems.get(0).put(KEY_IS_SELECTED, true);
            break;
        case SORT_BY_COLLECTION:
            sortItems.get(1).put(KEY_IS_SELECTED, true);
            break;
        case SORT_BY_BROWSE:
            sortItems.get(2).put(KEY_IS_SELECTED, true);
            break;
        case SORT_BY_REPLIES:
            sortItems.get(3).put(KEY_IS_SELECTED, true);
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Positions 0 to 3 map to default, collection, browse and replies; any other position is
        // ignored.
        switch (position) {
        case 0:
            applySortMode(SORT_BY_DEFAULT);
            break;
        case 1:
            applySortMode(SORT_BY_COLLECTION);
            break;
        case 2:
            applySortMode(SORT_BY_BROWSE);
            break;
        case 3:
            applySortMode(SORT_BY_REPLIES);
            break;
        }
    }

    /**
     * Dismisses the popup first, even when the mode is unchanged. The listener is asked only about
     * a different mode, and sortMode changes only if it returns true. For example, picking browse
     * while default is active calls onModeChange(4).
     */
    private void applySortMode(int newSortMode) {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        if (sortMode != newSortMode && listener.onModeChange(newSortMode)) {
            sortMode = newSortMode;
        }
    }

    /**
     * Does not call onModeChange; the row flags follow on the next showSortPopup.
     */
    public void resetSortMode() {
        sortMode = SORT_BY_DEFAULT;
    }

    /**
     * Within this class only hideSortIfHome and onModeChange are called; getListener hands the
     * listener to other code.
     */
    public interface Listener {
        void clearSearchResult();

        void hideSoftKeyboard();

        void startSearch(String content);

        void exeStartSearchAnimation();

        void exeExitSearchAnimation(boolean sort);

        /**
         * Return true to accept the new mode; false leaves sortMode unchanged.
         */
        boolean onModeChange(int mode);

        /**
         * Consulted on every start and cancel: true picks the sort-title slide animations, false
         * the icon-and-cancel swap.
         */
        boolean hideSortIfHome();
    }
}
