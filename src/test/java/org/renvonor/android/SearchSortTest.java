/*
 * Robolectric tests drive MainFragment on the main screen through its sort popup, its collections
 * list and its search bar, with ApiServer started once for the class to answer loads. Before each
 * test, startMain builds MainActivity_, picks the MainFragment out of the fragment manager and
 * waits until its article list is visible, so every test starts from loaded content. The helpers
 * build on each other: openSortPopup feeds assertMarked and showCollections, enterSearch must run
 * before search, and search returns the result list that pullUp and rows work on. waitFor sleeps
 * on the wall clock and then idles the main looper, while idle only advances the looper's clock
 * for delayed posts.
 */
package org.renvonor.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draberen.pullToRefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.adapter.PinnedHeadArticleAdapter;
import org.renvonor.android.database.CollectionHelper;
import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.ui.ArticleActivity_;
import org.renvonor.android.ui.MainActivity_;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.SearchBar;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The sort menu, the collections list and search on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchSortTest {
    /**
     * Kept so a test can pause, stop, restart and resume the same activity, not only read it.
     */
    private ActivityController<MainActivity_> controller;
    private MainActivity_ main;
    /**
     * Assigned in startMain; if no MainFragment is attached it stays null, and the first waitFor
     * lambda then throws.
     */
    private MainFragment fragment;

    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @Before
    public void startMain() throws Exception {
        // setup() runs the activity through create, start and resume, so its fragments are
        // attached by the next line.
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        main = controller.get();
        // If several MainFragment instances were attached, the last one in the list would be kept.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                fragment = (MainFragment) f;
            }
        }
        // Up to 400 polls of 25 ms each, about 10 s of wall time, before the assertion in waitFor
        // fails.
        waitFor(() -> fragment.mList.getVisibility() == View.VISIBLE);
    }

    @Test
    public void sortPopupSwitchesBetweenListAndCollections() throws Exception {
        ListView sortList = openSortPopup();
        // A fresh screen marks row 0, list mode, as the current sort.
        assertMarked(sortList, 0);
        // Row 1 switches to collections; no article has been collected yet, so the
        // empty-collection view is what appears.
        sortList.performItemClick(null, 1, 1);
        waitFor(() -> main.findViewById(R.id.no_collection).isShown());
        assertEquals(SearchBar.SORT_BY_COLLECTION, fragment.searchBar.getSortMode());

        sortList = openSortPopup();
        // Reopening the popup shows row 1 marked, so the mark follows the mode that was chosen.
        assertMarked(sortList, 1);
        sortList.performItemClick(null, 0, 0);
        waitFor(() -> fragment.mList.isShown());
        // Back in list mode, the collections list must be hidden again.
        assertFalse(main.findViewById(R.id.lv_action_collections).isShown());

        // Inserting into the database before showing collections gives the list one head row and
        // one article row.
        collect("1000", "Tides, part 1");
        ListView collections = showCollections();
        // Child 0 is the pinned head row, which carries the count text; the article itself sits at
        // child 1.
        assertEquals("\u5171\u00A01\u00A0\u7BC7",
                ((TextView) collections.getChildAt(0).findViewById(R.id.pinned_count)).getText().toString());
        assertEquals("Tides, part 1",
                ((TextView) collections.getChildAt(1).findViewById(R.id.title)).getText().toString().trim());
        // Appended articles get rows after the head row too.
        ((PinnedHeadArticleAdapter) collections.getAdapter()).appendList(Collections.singletonList(new EArticle()));
        // Worked count: one collected article, plus one appended article, plus the head row, gives
        // 3.
        assertEquals(3, collections.getAdapter().getCount());
        // The same mode again only closes the popup.
        openSortPopup().performItemClick(null, 1, 1);
        // After 100 ms of looper time the collections list must still be shown, so picking the
        // current mode did not reload or switch the content.
        idle(100);
        assertTrue(collections.isShown());
    }

    @Test
    public void collectedArticleOpensAndItsReturnReloadsCollections() throws Exception {
        collect("1003", "Honeybees, part 1");
        ListView collections = showCollections();
        // Position 1 is used because position 0 is the pinned head row, not an article.
        collections.performItemClick(collections.getChildAt(1), 1, 1);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ArticleActivity_.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("1003", ((EArticle) opened.intent.getParcelableExtra(ArticleActivity.INTENT_ARTICLE)).getAid());

        // Deleting the record before the result arrives shows whether the return reloads from the
        // database: the list empties and the empty-collection view appears.
        CollectionHelper.delete(main, "1003");
        shadowOf(main).receiveResult(opened.intent, 1, null);
        waitFor(() -> main.findViewById(R.id.no_collection).isShown());
    }

    @Test
    public void searchListsHighlightedResultsAndClearsWithTheText() throws Exception {
        enterSearch();
        // Entering search slides the content up by exactly the title bar's height; the 0.5 px
        // tolerance absorbs float rounding.
        assertEquals(-main.findViewById(R.id.title_bar).getHeight(), fragment.contentContainer.getTranslationY(), 0.5f);
        assertTrue(fragment.searchMask.isShown());
        assertTrue(fragment.searchMask.isClickable());

        PullToRefreshListView results = search("tides");
        TextView title = results.getRefreshableView().getChildAt(0).findViewById(R.id.title);
        Spanned text = (Spanned) title.getText();
        // Exactly one highlight span is expected, and it covers "Tides" although the keyword typed
        // was "tides", so the test expects the match to ignore case.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Tides", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals(main.getResources().getColor(R.color.highlightKey), spans[0].getForegroundColor());

        ((EditText) main.findViewById(R.id.search_text)).setText("");
        // Clearing the text must hide the results within 100 ms of looper time.
        idle(100);
        assertFalse(results.isShown());

        type("zebras");
        // A keyword with no matches shows the empty-search view instead of the result list.
        waitFor(() -> main.findViewById(R.id.search_empty).isShown());
    }

    @Test
    public void searchResultOpensWithKeywordsAndSearchStaysOnReturn() throws Exception {
        enterSearch();
        PullToRefreshListView results = search("tides");
        ListView list = results.getRefreshableView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The keyword reaches the article screen as a one-element string array.
        assertArrayEquals(new String[] {"tides"},
                opened.intent.getStringArrayExtra(ArticleActivity.INTENT_KEY_WORDS));

        // Here the stop follows starting an article for a result, and after restart and result
        // code 1 the test expects search mode and its results to remain.
        controller.pause().stop();
        controller.restart().resume();
        shadowOf(main).receiveResult(opened.intent, 1, null);
        idle(500);
        assertTrue(fragment.searchBar.mIsSearchMode);
        assertTrue(results.isShown());
    }

    @Test
    public void cancelMaskAndBackLeaveSearch() throws Exception {
        // Three different ways out of search, each tried on the same activity in turn.
        Runnable[] exits = {
                () -> main.findViewById(R.id.cancel_btn).performClick(),
                () -> fragment.searchMask.performClick(),
                () -> main.onBackPressed(),
        };
        for (Runnable exit : exits) {
            // Each pass enters search again, so each exit must restore the state completely or the
            // next pass starts wrong.
            enterSearch();
            search("tides");
            exit.run();
            // 1000 ms of looper time lets exit animations and delayed posts finish before the
            // checks.
            idle(1000);
            assertFalse(fragment.searchBar.mIsSearchMode);
            assertEquals(View.GONE, fragment.searchMask.getVisibility());
            assertFalse(main.findViewById(R.id.lv_search_result).isShown());
            assertEquals(0f, fragment.contentContainer.getTranslationY(), 0f);
            assertTrue(fragment.mList.isShown());
        }
        // Back while searching must only leave search; it must not finish the activity.
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingTheScreenLeavesSearchAtOnce() throws Exception {
        enterSearch();
        controller.pause().stop();
        // A plain idle without advancing the clock, so leaving search on stop must not depend on
        // any delayed post.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.searchBar.mIsSearchMode);
        assertEquals(View.GONE, fragment.searchMask.getVisibility());
    }

    /** 45 articles match "part": pages of 20, 20 and 5; pull-up stays on while a page is full. */
    @Test
    public void pullingUpLoadsFurtherPagesUntilOneIsShort() throws Exception {
        enterSearch();
        PullToRefreshListView results = search("part");
        ListView list = results.getRefreshableView();
        // The first page holds exactly 20 data rows.
        assertEquals(20, rows(list));
        pullUp(results);
        waitFor(() -> rows(list) == 40);
        pullUp(results);
        waitFor(() -> rows(list) == 45);
        // A third pull after the short page: 300 ms of real sleep gives any background load time
        // to start, then the looper runs; the count stays 45 and no toast appears.
        pullUp(results);
        Thread.sleep(300);
        idle(500);
        assertEquals(45, rows(list));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void fewResultsOfferNoPullUp() throws Exception {
        enterSearch();
        PullToRefreshListView results = search("tides");
        int count = rows(results.getRefreshableView());
        // The "tides" keyword matches at most 7 articles, well short of a full page of 20.
        assertTrue(count <= 7);
        pullUp(results);
        Thread.sleep(300);
        idle(500);
        assertEquals(count, rows(results.getRefreshableView()));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private ListView openSortPopup() {
        // SearchBar keeps this flag in static state, which outlives both earlier clicks and
        // earlier tests; it is cleared so this click opens the popup.
        SearchBar.setJustClicked(false);
        main.findViewById(R.id.search_icon).performClick();
        // The popup is read from the application's shadow, which records the latest popup window
        // shown anywhere.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(main.findViewById(R.id.search_icon).isActivated());
        // Idling lets the sort list lay out its rows, so getChildAt works in the caller.
        shadowOf(Looper.getMainLooper()).idle();
        return popup.getContentView().findViewById(R.id.sort_list);
    }

    private void assertMarked(ListView sortList, int marked) {
        // Exactly two rows, list and collections; only the marked one shows its indicator as
        // VISIBLE, the other is INVISIBLE rather than GONE.
        assertEquals(2, sortList.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(i == marked ? View.VISIBLE : View.INVISIBLE,
                    sortList.getChildAt(i).findViewById(R.id.sort_item_selected).getVisibility());
        }
    }

    private void collect(String aid, String title) {
        EArticle article = new EArticle();
        article.setAid(aid);
        article.setTitle(title);
        // insert returns the new row id, and -1 means it failed.
        assertTrue(CollectionHelper.insert(main, article, System.currentTimeMillis()) > -1);
    }

    private ListView showCollections() throws Exception {
        openSortPopup().performItemClick(null, 1, 1);
        ListView collections = (ListView) main.findViewById(R.id.lv_action_collections);
        // More than one child means the head row plus at least one article.
        waitFor(() -> collections.isShown() && collections.getChildCount() > 1);
        return collections;
    }

    private void enterSearch() {
        main.findViewById(R.id.search_text).performClick();
        // 1000 ms of looper time lets the search-mode transition run before the flag is checked.
        idle(1000);
        assertTrue(fragment.searchBar.mIsSearchMode);
    }

    private void type(String text) {
        ((EditText) main.findViewById(R.id.search_text)).setText(text);
        // 600 ms of looper time runs any delayed work the text change has posted.
        idle(600);
    }

    private PullToRefreshListView search(String keyword) throws Exception {
        type(keyword);
        PullToRefreshListView results = (PullToRefreshListView) main.findViewById(R.id.lv_search_result);
        waitFor(() -> results.isShown() && results.getRefreshableView().getChildCount() > 0);
        return results;
    }

    /** Scrolls near the end, then drags the list up by 400 px twice: to its end, then past it. */
    private void pullUp(PullToRefreshListView results) {
        ListView list = results.getRefreshableView();
        // Selecting the last row puts the list at its end, where an upward drag can start the
        // pull-up.
        list.setSelection(rows(list) - 1);
        idle(100);
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            float x = results.getWidth() / 2f;
            // The drag starts 10 px above the bottom edge and moves 400 px up; its three events
            // are 10 ms apart.
            float y = results.getHeight() - 10f;
            results.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            results.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 400, 0));
            results.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y - 400, 0));
            idle(100);
        }
    }

    private static int rows(ListView list) {
        // Counts data rows only: with one header and one footer, a getCount of 22 gives 20.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void idle(long millis) {
        // idleFor moves the looper's clock forward and runs tasks that fall due, but never waits
        // on real threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Background loads run on real threads: idle the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before the first sleep, so one that already holds costs no wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
