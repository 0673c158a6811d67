/*
 * Drives a cold start end to end. It resolves the launcher activity from the package manager
 * rather than naming it, lets the splash's timer fire on the main looper's clock, and then builds
 * MainActivity_ from the intent the splash started. The list fills from network calls off the main
 * thread, so the test polls in real time while idling the looper. It then checks that every API
 * call used HTTPS.
 */
package org.renvonor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draberen.pullToRefresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.ui.MainActivity_;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the manifest's launcher activity, the splash's 2 s, the main screen and its list
 * loaded from the API stand-in. With -Dstart.png=FILE it also writes a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * ApiServer is started once for the class, before any activity issues a request.
     */
    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @Test
    public void launcherShowsTheStandInsArticles() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launcher class is loaded by name, so the test follows whatever activity the manifest
        // marks as launcher; setup() takes it through create, start and resume.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // idleFor moves the looper's clock 2000 ms and runs every message due by then, including
        // the splash's delayed hand-off, after which the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity_.class, next).setup().get();
        List<String> titles = new ArrayList<>();
        // Up to 200 rounds of 50 ms real sleep, about 10 s, each followed by an idle so results
        // posted from background threads reach the list; the loop ends as soon as any title shows.
        for (int i = 0; i < 200 && titles.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            titles = shownTitles(main);
        }
        assertFalse("the list shows no article", titles.isEmpty());
        // "Tides, part 1" is the first article ApiServer returns, so it must head the list.
        assertEquals("Tides, part 1", titles.get(0));
        for (String url : ApiServer.start().requests) {
            assertTrue(url, !url.contains("/api/") || url.startsWith("https://"));
        }
        for (String title : titles) {
            System.out.println(title);
        }
        String png = System.getProperty("start.png");
        if (png != null) {
            for (int i = 0; i < 40; i++) { // the thumbnails come in on the image loader's threads
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The decor view is measured at exactly 480×800 and laid out at that size, so it fills
            // a bitmap of the same size whatever the emulated display is.
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Reads the title text of the rows currently attached to the ListView, not every adapter item.
     * An empty result means the list view is not found yet or no row has a title, and the caller's
     * poll treats that as not loaded.
     */
    private static List<String> shownTitles(Activity main) {
        List<String> titles = new ArrayList<>();
        PullToRefreshListView list = main.findViewById(R.id.lv_framgment_main);
        if (list == null) {
            return titles;
        }
        ListView listView = list.getRefreshableView();
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView title = listView.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
