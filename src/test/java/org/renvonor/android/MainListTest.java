/*
 * Runs MainActivity_ with the app's background work captured. BackgroundExecutor hands each task
 * to a queue that settle() drains on the test thread between 20 ms advances of the main looper, so
 * database loads and requests happen in a fixed order. Each test starts from a closed
 * DatabaseHelper and a freshly set up image loader, and the default ProxySelector is put back
 * afterwards, so a test can cut off the server by installing NoServer. Articles are seeded through
 * EArticleHelper, and the last refresh day is seeded through a shared preference, which decides
 * whether starting the screen refreshes from the API.
 */
package org.renvonor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draberen.pullToRefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.bean.ListResponse;
import org.renvonor.android.database.DatabaseHelper;
import org.renvonor.android.database.EArticleHelper;
import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.ui.ArticleActivity_;
import org.renvonor.android.ui.MainActivity_;
import org.renvonor.android.ui.SettingActivity_;
import org.renvonor.android.util.Constants;
import org.renvonor.android.util.LastReadUtil;
import org.renvonor.android.util.SharedPreferencesUtil;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The main list from the database and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app's background tasks, run by settle() on the test thread one after another. */
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    /**
     * Saved at construction so that tearDown can restore it after a test installs NoServer.
     */
    private final ProxySelector proxies = ProxySelector.getDefault();
    private MainActivity_ main;

    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // The helper and the image loader are singletons that would keep an earlier test's files.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((DatabaseHelper) instance.get(null)).close();
            // The next DatabaseHelper use then opens the file afresh, as the rebuild test needs.
            instance.set(null, null);
        }
        ImageLoader.getInstance().destroy();
        DxApplication.initImageLoader(app);
        // Queues every background task instead of running it; tearDown restores DEFAULT_EXECUTOR
        // so that other test classes run normally.
        BackgroundExecutor.setExecutor(tasks::add);
    }

    @After
    public void tearDown() {
        BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
        ProxySelector.setDefault(proxies);
    }

    @Test
    public void startShowsLoadingThenTheStoredArticlesAndNoRefreshTheSameDay() {
        // Create times 30, 10 and 20 list as one, three, two: newest first.
        store(article("a1", "Stored one", 30, 30), article("a2", "Stored two", 10, 10),
                article("a3", "Stored three", 20, 20));
        // A refresh dated today means the start loads from the database without calling the API.
        refreshedOn(new Date());
        start();
        View loading = main.findViewById(R.id.loading);
        // Still visible here because the database load is queued, not yet run.
        assertEquals(View.VISIBLE, loading.getVisibility());
        settle();
        assertEquals(Arrays.asList("Stored one", "Stored three", "Stored two"), listed());
        assertEquals("Stored one", titles().get(0));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void pullDownKeepsOnlyTheListedArticlesAndTakesNewerVersions() {
        // A local update time of 1 is older than the server's copy of 1000, so the pull replaces
        // its title.
        EArticle newer = article("1000", "Old title", 1703888000, 1);
        EArticle same = article("1001", "Local title", 1703801600, 1703805200);
        same.setReadCount("1");
        // gone has the latest create time, so it heads the list until a pull replaces the list
        // with the server's articles.
        store(article("gone", "Gone", 1800000000, 1800000000), newer, same);
        refreshedOn(new Date());
        start();
        settle();
        assertEquals("Gone", titles().get(0));

        // Drags the list down 390 px, from y 10 to y 400, to trigger pull-to-refresh.
        pull(10, 400);
        settle();
        assertEquals("Tides, part 1", titles().get(0));
        List<EArticle> stored = EArticleHelper.query(app);
        // Only the 20 articles of the server's first page remain stored, and gone is deleted.
        assertEquals(20, stored.size());
        assertNull(EArticleHelper.query(app, "gone"));
        assertEquals("Tides, part 1", EArticleHelper.query(app, "1000").getTitle());
        // Not newer: only the read count is taken.
        assertEquals("Local title", EArticleHelper.query(app, "1001").getTitle());
        assertEquals("137", EArticleHelper.query(app, "1001").getReadCount());
    }

    @Test
    public void reachingTheEndLoadsOlderArticlesUntilTheServerHasNoMore() {
        // ApiServer serves 45 articles: two full pages of 20, then 5 with no more to come, so a
        // fourth load changes nothing.
        start();
        settle();
        assertEquals(20, adapterCount());
        reachEnd();
        assertEquals(40, adapterCount());
        reachEnd();
        assertEquals(45, adapterCount());
        assertEquals("Mushrooms, part 3",
                ((EArticle) list().getItemAtPosition(44)).getTitle());
        assertEquals(45, EArticleHelper.query(app).size());
        reachEnd();
        assertEquals(45, adapterCount());
    }

    @Test
    public void theListRefreshesByItselfOnceADay() {
        store(article("gone", "Gone", 1800000000, 1800000000));
        // Yesterday's date means this start must refresh by itself and record today's date.
        refreshedOn(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        start();
        settle();
        assertEquals("Tides, part 1", titles().get(0));
        assertEquals(Constants.dateFormatter.format(new Date()),
                SharedPreferencesUtil.getStringSharedPreferences(app, "daily_auto_refresh_check", ""));
    }

    @Test
    public void withoutServerTheRetryViewLoadsAgainAndAFailedRefreshIsToasted() {
        // Every connection now goes to port 1 on the loopback address, so the first load fails.
        ProxySelector.setDefault(new NoServer());
        start();
        settle();
        View retry = main.findViewById(R.id.retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lv_framgment_main).getVisibility());

        // With the default selector back, retry reaches ApiServer again.
        ProxySelector.setDefault(proxies);
        main.findViewById(R.id.retry_button).performClick();
        settle();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("Tides, part 1", titles().get(0));

        // A failed pull keeps the rows already shown and only shows a toast.
        ProxySelector.setDefault(new NoServer());
        pull(10, 400);
        settle();
        assertEquals("Refresh failed, please check the network", ShadowToast.getTextOfLatestToast());
        assertEquals("Tides, part 1", titles().get(0));
    }

    @Test
    public void articleTapOpensItSettingsOpensAndBackLeaves() {
        store(article("a1", "Stored one", 30, 30));
        refreshedOn(new Date());
        start();
        settle();
        ListView list = list();
        // Tapping row 0 starts ArticleActivity_ with the tapped EArticle under INTENT_ARTICLE.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity_.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", ((EArticle) article.getParcelableExtra(ArticleActivity.INTENT_ARTICLE))
                .getAid());

        main.findViewById(R.id.ib_goto_setting).performClick();
        assertEquals(SettingActivity_.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void listingForgetsReadPositionsOfUnlistedArticlesAndShowsThumbnails() throws Exception {
        // 1000 is on the server's first page and keeps its 300; gone is not listed, so its
        // position is dropped and reads as 0.
        LastReadUtil.writeLastPosition(app, 300, "1000");
        LastReadUtil.writeLastPosition(app, 200, "gone");
        start();
        settle();
        assertEquals(300, LastReadUtil.getLastPosition(app, "1000"));
        assertEquals(0, LastReadUtil.getLastPosition(app, "gone"));

        ImageView thumbnail = list().getChildAt(0).findViewById(R.id.thumbnail);
        // The thumbnail loads on the image loader's own threads, outside the captured executor, so
        // it is polled for up to 200 × 25 ms of real time.
        for (int i = 0; i < 200 && !(thumbnail.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void databasePagesNewestFirstAndANewerFileIsRebuilt() {
        // The helper is expected to rebuild a file one version newer than DATABASE_VERSION, and
        // the inserts below go into that rebuilt file.
        SQLiteDatabase newer = app.openOrCreateDatabase(DatabaseHelper.DATABASE_NAME, 0, null);
        newer.setVersion(DatabaseHelper.DATABASE_VERSION + 1);
        newer.close();
        store(article("a", "A", 1, 1), article("b", "B", 5, 5), article("c", "C", 3, 3),
                article("d", "D", 4, 4), article("e", "E", 2, 2));
        List<String> aids = new ArrayList<>();
        // Newest first, the five are b, d, c, e, a; arguments of 2 and 2 select positions 2 and 3,
        // which are c and e.
        for (EArticle a : EArticleHelper.query(app, 2, 2)) {
            aids.add(a.getAid());
        }
        assertEquals(Arrays.asList("c", "e"), aids);
    }

    @Test
    public void responsesAreOkOnlyWithHeadCodeZero() {
        // ok() holds only for head code 0: the failed response and code 1 both fail it.
        assertFalse(ListResponse.failedResponse().ok());
        Gson gson = new Gson();
        ListResponse last = gson.fromJson(
                "{\"head\":{\"code\":0,\"has_more\":false},\"body\":{\"article\":[]}}", ListResponse.class);
        assertTrue(last.ok());
        assertFalse(last.getHead().isHasMore());
        assertFalse(gson.fromJson("{\"head\":{\"code\":1,\"message\":\"no\"}}", ListResponse.class).ok());
    }

    private void start() {
        // setup() takes the activity to resumed, while its background work waits in the queue
        // until settle().
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    /** Runs the queued background tasks and the main looper until both are quiet. */
    private void settle() {
        // At most 50 rounds; each advances the looper 20 ms and then runs one queued task. It
        // returns at the first round that finds the queue empty, so any tasks beyond 50 stay
        // queued.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Runnable task = tasks.poll();
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    private ListView list() {
        return ((PullToRefreshListView) main.findViewById(R.id.lv_framgment_main)).getRefreshableView();
    }

    private int adapterCount() {
        // The ListView's count includes footer views, which are not articles.
        return list().getAdapter().getCount() - list().getFooterViewsCount();
    }

    private void reachEnd() {
        // count - 2 skips one footer: with 20 articles and one footer, getCount() is 21 and row
        // 19, the last article, is selected, which brings on the next page.
        list().setSelection(list().getCount() - 2);
        settle();
    }

    private List<String> listed() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapterCount(); i++) {
            titles.add(((EArticle) list().getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    /** The titles of the rows on screen. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        ListView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Drags the main list from y = from to y = to and lets go. */
    private void pull(float from, float to) {
        // Events go to the PullToRefreshListView, which reads the drag, not to its inner ListView.
        View view = main.findViewById(R.id.lv_framgment_main);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, to, 0));
    }

    private void store(EArticle... articles) {
        EArticleHelper.insert(app, Arrays.asList(articles));
    }

    private void refreshedOn(Date day) {
        SharedPreferencesUtil.setStringSharedPreferences(app, "daily_auto_refresh_check",
                Constants.dateFormatter.format(day));
    }

    /**
     * Only the aid, the title and the two times are set; every other field stays unset.
     */
    private static EArticle article(String aid, String title, long createTime, long updateTime) {
        EArticle article = new EArticle();
        article.setAid(aid);
        article.setTitle(title);
        article.setCreateTime(createTime);
        article.setUpdateTime(updateTime);
        return article;
    }

    /** Sends every connection to a closed port, as if the server were down. */
    private static class NoServer extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            return Collections.singletonList(
                    new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    }
}
