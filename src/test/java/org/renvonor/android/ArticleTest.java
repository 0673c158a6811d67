/*
 * Each test opens ArticleActivity_ through ArticleActivity.startArticleActivity from a bare
 * activity. Before that, it seeds the article and any ad, read position or font setting into the
 * app's stores. Progress is read from what the activity last passed to loadDataWithBaseURL or
 * loadUrl, and from the toasts, dialogs and intents the shadows record. Waiting mixes real sleeps,
 * for work on background threads, with idling the main looper, whose clock moves only when a test
 * advances it.
 */
package org.renvonor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.bean.EAdv;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.database.CollectionHelper;
import org.renvonor.android.database.EAdvHelper;
import org.renvonor.android.database.EArticleHelper;
import org.renvonor.android.ui.ArticleActivity;
import org.renvonor.android.ui.ArticleActivity_;
import org.renvonor.android.ui.PictureViewActivity;
import org.renvonor.android.util.ArticleUtil;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.FontUtil;
import org.renvonor.android.util.LastReadUtil;
import org.renvonor.android.util.WebViewImageListener;
import org.renvonor.android.view.MainFragment;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareLinearView;
import org.renvonor.sharehelper.util.ResolveInfoUtil;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The article screen, the picture viewer and sharing, opened as the list opens them, against the
 * API stand-in. Robolectric's WebView runs no script: the tests act as the page, through the JS
 * interface and the web view client.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * The first four entries of ResolveInfoUtil.names; the share lists put known targets in this
     * order, as knownShareTargetsComeFirstInTheirOrder checks.
     */
    private static final ComponentName WEIBO = ResolveInfoUtil.names[0];
    private static final ComponentName WECHAT = ResolveInfoUtil.names[1];
    private static final ComponentName TIMELINE = ResolveInfoUtil.names[2];
    private static final ComponentName QZONE = ResolveInfoUtil.names[3];
    /**
     * An app outside those names, so it sorts after all known targets.
     */
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Share");
    /** The certificate that the WeChat SDK expects of the WeChat app. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302" +
            "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355" +
            "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564" +
            "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f" +
            "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17" +
            "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f" +
            "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f" +
            "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047" +
            "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504" +
            "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13" +
            "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859" +
            "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355" +
            "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c" +
            "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad" +
            "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e" +
            "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /**
     * Image URLs in article 1000's body as ApiServer serves it; the first is looked for in the
     * rewritten HTML.
     */
    private static final String IMG1 = "http://static.example/img/1000-1.png";
    private static final String IMG2 = "http://static.example/img/1000-2.png";

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @Before
    public void allowClicks() throws Exception {
        // ClickUtil keeps its last click in a static, which outlives a test and its clock.
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last click far in the past while leaving room to
        // subtract it: now minus Long.MIN_VALUE would wrap to a negative long, but now minus half
        // of it stays positive for any current time below 2^62.
        last.setLong(null, Long.MIN_VALUE / 2);
        // set by the main screen when the app starts, before any article opens
        MainFragment.versionHigher = false;
    }

    @Test
    public void articleWithoutContentLoadsFromTheApiAndIsStored() throws Exception {
        EArticle article = article("1000", null);
        // With null content the activity must fetch the body, which is why the loading view is
        // still up straight after setup.
        ArticleActivity_ activity = open(article, null);
        assertTrue(activity.findViewById(R.id.loading).isShown());
        waitFor(() -> html(activity).contains("How the moon and the sun pull the seas"));
        // The body's img src is rewritten to esrc, with an onClick that calls onImageClick on the
        // same URL.
        assertTrue(html(activity).contains("<img esrc=\"" + IMG1 + "\" onClick=\"javascript:onImageClick('" + IMG1 + "')\""));
        // The fetched body is written back into the article's stored row.
        assertTrue(EArticleHelper.query(app, "1000").getContent().contains("part 1 of our series"));
    }

    @Test
    public void failedLoadShowsRetryWhoseButtonLoadsAgain() throws Exception {
        // Aid 9999 is one whose load fails, which leaves the retry view up and the content hidden.
        ArticleActivity_ activity = open(article("9999", null), null);
        waitFor(() -> activity.findViewById(R.id.retry).isShown());
        assertEquals(View.GONE, activity.scrollView.getVisibility());
        // the server knows the article by now
        ArticleActivity.getArticle(activity).setAid("1000");
        // Retry uses the article object the activity holds, so the aid changed just above is the
        // one requested.
        activity.findViewById(R.id.retry_button).performClick();
        waitFor(() -> html(activity).contains("How the moon and the sun pull the seas"));
        assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
    }

    @Test
    public void loadedPageHighlightsRestoresPositionAndShowsTheAd() throws Exception {
        // screen-xl becomes the body's CSS class, as asserted below.
        FontUtil.writeFontSize(app, "screen-xl");
        // A saved position of 300 for db-1 is restored as the scroll view's scrollY once the page
        // counts as loaded.
        LastReadUtil.writeLastPosition(app, 300, "db-1");
        // Clearing the ads first leaves ad1 as the only one the activity can show.
        EAdvHelper.delete(app);
        EAdv ad = new EAdv();
        ad.setEid("ad1");
        ad.setAdvUrl("http://app.reader.example/promo/books");
        ad.setAdvPic("http://static.example/ad/ad1.png");
        EAdvHelper.insert(app, ad);
        // The keyword set {"tides"} turns into a highlight('tides') call that is loaded once the
        // page has finished.
        ArticleActivity_ activity = open(article("db-1", "<p>Tides rise</p>"), Collections.singleton("tides"));
        waitFor(() -> html(activity).contains("<p>Tides rise</p>"));
        assertTrue(html(activity).contains("<body class=\"screen-xl\""));

        pageLoaded(activity);
        assertFalse(activity.findViewById(R.id.loading).isShown());
        assertEquals("javascript:highlight('tides');", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(300, activity.scrollView.getScrollY());
        // Until AD_DISPLAY_DELAY_TIME passes on the looper clock, the ad button is not in the view
        // tree at all.
        assertNull(activity.findViewById(R.id.ad_button));
        idleFor(ArticleActivity.AD_DISPLAY_DELAY_TIME);
        waitFor(() -> activity.findViewById(R.id.ad_button) != null && activity.findViewById(R.id.ad_button).isShown());
        // Tapping the ad opens its advUrl with ACTION_VIEW.
        activity.findViewById(R.id.ad_button).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://app.reader.example/promo/books", open.getDataString());
    }

    @Test
    public void collectFromThePageTogglesAndBackReportsIt() throws Exception {
        // Removing db-3 from the collection makes the first collect() an add.
        CollectionHelper.delete(app, "db-3");
        ArticleActivity_ activity = open(article("db-3", "<p>Keep me</p>"), null);
        // The favourite span is the page's collect control; its presence means the body has been
        // loaded.
        waitFor(() -> html(activity).contains("<span class=\"favourite\""));
        WebViewImageListener page = page(activity);
        // collect() is called as the script would call it; idle() then runs whatever it left on
        // the main looper before the toast and database are checked.
        page.collect();
        idle();
        assertEquals(app.getString(R.string.collection_added), ShadowToast.getTextOfLatestToast());
        assertTrue(CollectionHelper.isExist(app, "db-3") > 0);
        activity.onBackPressed();
        // Back sets result code 1 while the article is collected, and 0 once it has been removed
        // again.
        assertEquals(1, shadowOf(activity).getResultCode());

        page.collect();
        idle();
        assertEquals(app.getString(R.string.collection_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, CollectionHelper.isExist(app, "db-3"));
        activity.onBackPressed();
        assertEquals(0, shadowOf(activity).getResultCode());
    }

    @Test
    public void shareRowAndDialogShareToTheInstalledTargets() throws Exception {
        installTarget(WEIBO, "text/plain");
        installTarget(NOTES, "text/plain");
        installTarget(QZONE, "text/plain");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT.getPackageName();
        // The package is signed with WECHAT_CERT so that the WeChat SDK's check of the installed
        // app can pass.
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        installTarget(WECHAT, "text/plain");
        installTarget(TIMELINE, "image/*");
        ArticleActivity_ activity = open(article("db-2", "<p>Share me</p>"), null);
        waitFor(() -> html(activity).contains("Share me"));
        pageLoaded(activity);
        // The share row is inflated after SHARE_INFLATE_DELAY_TIME, so the looper clock is
        // advanced by that much after the page has loaded.
        idleFor(ArticleActivity.SHARE_INFLATE_DELAY_TIME);
        ShareLinearView row = (ShareLinearView) activity.findViewById(R.id.share_linear_view);
        assertTrue(row.isShown());
        // A ViewStub leaves the view tree when it is inflated, so its id no longer being found
        // means the tip was inflated.
        assertNull("the tip shows", activity.findViewById(R.id.viewstub_for_share_tip));
        // Three share targets and a More entry; Qzone and Notes, though installed, are not in the
        // row.
        assertEquals(Arrays.asList("Weibo", "WeChat", "Moments", "More"), labels(row));

        row.getChildAt(0).findViewById(R.id.share_linear_view_icon).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WEIBO, sent.getComponent());
        assertEquals("Article db-2 http://app.reader.example/article/db-2", sent.getStringExtra(Intent.EXTRA_TEXT));
        row.getChildAt(1).findViewById(R.id.share_linear_view_icon).performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        // WeChat gets the article's link through its SDK
        assertEquals(WECHAT.getPackageName(), sent.getComponent().getPackageName());
        // The SDK's intent carries the article's wxUrl, not its url.
        assertEquals("http://app.reader.example/share/db-2", sent.getStringExtra("_wxwebpageobject_webpageUrl"));

        // Child 3 is More; its dialog offers only the installed targets that the row leaves out,
        // the known one first.
        row.getChildAt(3).findViewById(R.id.share_linear_view_icon).performClick();
        assertEquals(Arrays.asList(QZONE, NOTES), targets((ShareDialog) ShadowDialog.getLatestDialog()));

        activity.findViewById(R.id.toolbar_share_btn).performClick();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The toolbar dialog lists every installed target, the four known ones in names order and
        // Notes last.
        assertEquals(Arrays.asList(WEIBO, WECHAT, TIMELINE, QZONE, NOTES), targets(dialog));
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        // Position 4 in that list is Notes; after the pick, the intent carries the title as
        // subject and the dialog has closed.
        grid.performItemClick(null, 4, 4);
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NOTES, sent.getComponent());
        assertEquals("Article db-2", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappedPictureOpensTheViewerOnAllPictures() throws Exception {
        installTarget(NOTES, "image/*");
        ArticleActivity_ activity = open(article("db-4", "<p>Pictures</p>"), null);
        waitFor(() -> html(activity).contains("Pictures"));
        // a picture without a source comes through empty, and the viewer drops it
        page(activity).onImageClick(new String[]{"", IMG1, IMG2}, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureViewActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer is built from the intent the article screen started, as the system would
        // deliver it.
        PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
        TextView indicator = viewer.findViewById(R.id.picture_viewer_page_indicator);
        // The page passed three URLs and position 2; with the empty one dropped, IMG2 is item 1 of
        // 2, shown as "2/2" with the pager on item 1.
        assertEquals("2/2", indicator.getText().toString());
        ViewGroup pager = viewer.findViewById(R.id.picture_viewer_view_pager);
        // With two pictures both pages are created, so two children mean both are attached.
        waitFor(() -> pager.getChildCount() == 2);
        assertEquals(1, ((android.support.v4.view.ViewPager) pager).getCurrentItem());
        ((android.support.v4.view.ViewPager) pager).setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());

        View topBar = viewer.findViewById(R.id.picture_viewer_top_bar);
        // One tap on the picture hides both bars; a second tap brings the top bar back.
        tap(pager.getChildAt(0));
        assertEquals(View.GONE, topBar.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.picture_viewer_bottom_bar).getVisibility());
        tap(pager.getChildAt(0));
        assertEquals(View.VISIBLE, topBar.getVisibility());

        viewer.findViewById(R.id.picture_viewer_save).performClick();
        // Saving works off the main thread, so the toast is awaited rather than checked at once.
        waitFor(() -> app.getString(R.string.a_picture_saved).equals(ShadowToast.getTextOfLatestToast()));
        viewer.findViewById(R.id.picture_viewer_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals(Collections.singletonList(NOTES), targets(dialog));
        ((GridView) dialog.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals("image/*", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file:"));
    }

    @Test
    public void pageLeftBeforeItsPictureLoadsStaysOutOfTheViewer() throws Exception {
        Intent intent = new Intent(app, PictureViewActivity.class);
        intent.putExtra("allUrls", new String[]{"http://static.example/slow/0.png",
                "http://static.example/slow/1.png", "http://static.example/slow/2.png"});
        // The delay property is set for this test only and cleared in finally, so it cannot leak
        // into later tests.
        System.setProperty("stub.delayMs", "1000");
        try {
            PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
            idle();
            android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.picture_viewer_view_pager);
            // Jumping straight to item 2 leaves item 0 behind while its picture is still loading;
            // the pager keeps items 1 and 2.
            pager.setCurrentItem(2, false);
            idle();
            waitFor(() -> pager.getChildCount() == 2);
            // 2.5 s of real time outlasts the 1000 ms delay, so page 0's late picture has arrived;
            // the pager must still hold two children, with none re-added for the page that was
            // left.
            Thread.sleep(2500);
            idle();
            assertEquals(2, pager.getChildCount());
        } finally {
            System.clearProperty("stub.delayMs");
        }
    }

    @Test
    public void pictureThatCannotLoadSaysItWasNotSaved() throws Exception {
        Intent intent = new Intent(app, PictureViewActivity.class);
        // A picture URL that cannot load, so saving has nothing to write.
        intent.putExtra("allUrls", new String[]{"http://static.example/missing"});
        PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
        viewer.findViewById(R.id.picture_viewer_save).performClick();
        waitFor(() -> app.getString(R.string.a_picture_fail_to_save).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backButtonClosesWithTheSlideAnimation() throws Exception {
        ArticleActivity_ activity = open(article("db-5", "<p>Bye</p>"), null);
        activity.findViewById(R.id.article_back_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.push_left_in_less, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void bodyMovesPicturesToEsrcAndMarksTheCollectState() {
        EArticle article = article("1", "<p>a<img src=\"http://static.example/a.png\" width=\"9\"></p>");
        article.setTitle("Fish & <Chips>");
        // formatBody takes the article, the body's CSS class and the collect state; state 0 gives
        // the class favourite and state 1 gives favourite on, as the last assert shows.
        String html = ArticleUtil.formatBody(article, "screen-s", 0);
        assertTrue(html.contains("<p>a<img esrc=\"http://static.example/a.png\""
                + " onClick=\"javascript:onImageClick('http://static.example/a.png')\" width=\"9\"></p>"));
        // No src attribute survives for a static.example image.
        assertFalse(html.contains(" src=\"http://static.example"));
        assertTrue(html.contains("<h1>Fish &amp; &lt;Chips&gt;</h1>"));
        assertTrue(html.contains("<body class=\"screen-s\" onload=\"onLoaded()\">"));
        assertTrue(html.contains("<span class=\"favourite\" onclick"));
        // An empty class string is accepted; only the third argument changes the favourite class.
        assertTrue(ArticleUtil.formatBody(article, "", 1).contains("<span class=\"favourite on\" onclick"));
    }

    @Test
    public void knownShareTargetsComeFirstInTheirOrder() {
        List<ResolveInfo> infos = new ArrayList<>();
        // The input is unsorted, with an unknown app between known ones; the known ones come out
        // in names order, and the rest follow as in the input, here Notes before a.b.C.
        for (ComponentName c : new ComponentName[]{NOTES, QZONE, new ComponentName("a.b", "a.b.C"), WEIBO, WECHAT}) {
            infos.add(resolveInfo(c));
        }
        List<ResolveInfo> sorted = ResolveInfoUtil.sortResolveInfo(infos);
        List<String> order = new ArrayList<>();
        for (ResolveInfo info : sorted) {
            order.add(info.activityInfo.name);
        }
        assertEquals(Arrays.asList(WEIBO.getClassName(), WECHAT.getClassName(), QZONE.getClassName(),
                NOTES.getClassName(), "a.b.C"), order);
    }

    /**
     * Builds a full article and replaces any stored row with the same aid, so each test starts
     * from this content; the url and wxUrl derived from the aid are what the share tests expect.
     */
    private EArticle article(String aid, String content) {
        EArticle article = new EArticle();
        article.setAid(aid);
        article.setTitle("Article " + aid);
        article.setAuthor("Tom Reed");
        article.setSummary("About " + aid);
        article.setContent(content);
        article.setThumbnail("http://static.example/thumb/" + aid + ".png");
        article.setWxUrl("http://app.reader.example/share/" + aid);
        article.setUrl("http://app.reader.example/article/" + aid);
        article.setReadCount("7");
        article.setCreateTime(1703888000);
        EArticleHelper.delete(app, Collections.singletonList(aid));
        EArticleHelper.insert(app, article);
        return article;
    }

    /** Opens the article as the list does, from another activity. */
    private ArticleActivity_ open(EArticle article, Set<String> keyWords) {
        // A bare activity is the caller, and the intent it records is used to build
        // ArticleActivity_, so the extras are exactly the ones startArticleActivity packs.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleActivity.startArticleActivity(list, article, keyWords);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ArticleActivity_.class, intent).setup().get();
    }

    /** What the page does once loaded: the client hears of it, then the web view draws it. */
    private static void pageLoaded(ArticleActivity activity) throws InterruptedException {
        ShadowWebView web = shadowOf(activity.webView);
        web.getWebViewClient().onPageFinished(activity.webView, "about:blank");
        // A 3000 px tall web view leaves room for a restored scroll position such as 300, since a
        // scroll view clamps its scroll to its content's height minus its own.
        activity.webView.getLayoutParams().height = 3000;
        activity.webView.requestLayout();
        idle();
        // a page shorter than the screen counts as loaded 1.5 s (wall clock) after the view was made
        Thread.sleep(1600);
        // The draw comes after the sleep so that it falls past the 1.5 s mark; the 10×10 bitmap
        // only gives the canvas somewhere to draw.
        activity.webView.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    private static WebViewImageListener page(ArticleActivity activity) {
        // The object registered under mWebViewImageListener is the one the page's script calls, so
        // tests call the same methods on it directly.
        return (WebViewImageListener) shadowOf(activity.webView).getJavascriptInterface("mWebViewImageListener");
    }

    private static String html(ArticleActivity activity) {
        // This is null before the first loadDataWithBaseURL, so waitFor conditions see "" and keep
        // waiting instead of throwing.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    private void installTarget(ComponentName component, String type) throws Exception {
        // Registers the activity and a SEND filter for the given MIME type; CATEGORY_DEFAULT is
        // needed because implicit activity intents match only filters that declare it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static ResolveInfo resolveInfo(ComponentName component) {
        // Only the package and class names are set; the test reads back activityInfo.name.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = component.getPackageName();
        info.activityInfo.name = component.getClassName();
        return info;
    }

    private static List<String> labels(ViewGroup row) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            labels.add(((TextView) row.getChildAt(i).findViewById(R.id.share_linear_view_text)).getText().toString());
        }
        return labels;
    }

    /**
     * Rebuilds each grid item's component from its ResolveInfo, in grid order.
     */
    private static List<ComponentName> targets(ShareDialog dialog) {
        GridView grid = (GridView) dialog.findViewById(R.id.gridView);
        List<ComponentName> targets = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ActivityInfo info = ((ResolveInfo) grid.getAdapter().getItem(i)).activityInfo;
            targets.add(new ComponentName(info.packageName, info.name));
        }
        return targets;
    }

    /**
     * A down at time 0 and an up 50 ms later at the same point make one short tap; advancing the
     * looper clock 400 ms lets any delayed tap handling run before the caller checks.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idleFor(400);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms real sleep, about 10 s; the assert after the loop fails if
        // the condition is still false.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
