/*
 * Robolectric tests open SettingActivity_ and the screens its rows start, checking what each
 * writes to shared preferences, the clipboard, the download manager, started intents or ApiServer.
 * ApiServer is started once for the class and kept in api, whose requests and topics collections
 * tests read after acting. reset runs before each test to clear MainFragment.versionHigher and the
 * UpdateSharedPreference singleton, so update checks start from fresh preferences. Every button
 * press goes through click(View), which sleeps 510 ms of wall time before clicking and idles
 * afterwards; await polls a condition while idling, for work done on background threads. opened
 * takes the next started intent, checks its target class and builds that activity from it, so a
 * test can go on to the new screen.
 */
package org.renvonor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.ui.AboutDaxiangActivity;
import org.renvonor.android.ui.AboutDeveloperActivity;
import org.renvonor.android.ui.FontSizeAdjustActivity_;
import org.renvonor.android.ui.MainActivity_;
import org.renvonor.android.ui.SettingActivity;
import org.renvonor.android.ui.SettingActivity_;
import org.renvonor.android.ui.SubmitTopicActivity;
import org.renvonor.android.ui.UserExperienceActivity;
import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.Constants;
import org.renvonor.android.util.FileUtil;
import org.renvonor.android.util.UpdateSharedPreference;
import org.renvonor.android.util.UpdateUtils;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.SwitchEx;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.SubmitTopicHandler;

/** Settings and the screens its rows open, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ApiServer api;
    /**
     * The one Robolectric application; caches, preferences and system services are all read
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServer.start();
    }

    @Before
    public void reset() throws Exception {
        // The main screen sets this before settings can open; the preference singleton outlives a test.
        MainFragment.versionHigher = false;
        // The field is private and static, so reflection with setAccessible is needed; if it were
        // renamed, getDeclaredField would throw and every test would fail in setup.
        Field instance = UpdateSharedPreference.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void idle() {
        // Runs only tasks already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tested before the first sleep, so a condition that already holds returns at once;
        // otherwise up to 200 polls of 25 ms, about 5 s.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++) {
            Thread.sleep(25);
            idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** ClickUtil drops a click within 500 ms of the last one, on the wall clock. */
    private static void click(View view) {
        try {
            // 510 ms clears the 500 ms window by 10 ms; an interrupt becomes an AssertionError so
            // the test fails rather than clicking too early.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SettingActivity_ settings() {
        return Robolectric.buildActivity(SettingActivity_.class).setup().get();
    }

    private <T extends Activity> T opened(Activity from, Class<T> type) {
        // Reading the next started intent takes it off the activity's queue, so each call sees a
        // new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent passes its extras on to the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, so the file's length is exactly size.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Sets the network the context sees and returns the one it had. */
    private static NetworkInfo setNetwork(Context context, NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo was = cm.getActiveNetworkInfo();
        // Passing null makes the context report no active network.
        shadowOf(cm).setActiveNetworkInfo(info);
        return was;
    }

    @Test
    public void settingsShowsVersionFontHintAndCacheSize() throws Exception {
        // 1024 bytes in the cache dir plus 1024 in the external cache's img dir add up to 2048,
        // shown as "2.0KB".
        write(app.getCacheDir(), "a", 1024);
        write(new File(app.getExternalCacheDir(), "img"), "b", 1024);
        SettingActivity_ settings = settings();
        assertEquals("Version 2.1.0", text(settings, R.id.setting_version));
        assertEquals(app.getString(R.string.normal), text(settings, R.id.setting_font_size_hint));
        // The cache size is filled in after the screen opens, hence await instead of a direct
        // check.
        await(() -> "2.0KB".equals(text(settings, R.id.setting_cache_size_hint)));
    }

    @Test
    public void fontSizeButtonsWriteThePreferenceAndTheHintFollows() {
        ActivityController<SettingActivity_> controller = Robolectric.buildActivity(SettingActivity_.class).setup();
        SettingActivity_ settings = controller.get();
        click(settings, R.id.setting_text_size);
        // The font screen starts with normal size marked, matching the hint on settings.
        FontSizeAdjustActivity_ font = opened(settings, FontSizeAdjustActivity_.class);
        assertTrue(font.findViewById(R.id.normal_size_btn).isActivated());
        click(font, R.id.huge_size_btn);
        // The choice lands in the "font_size_set" preferences under current_size, and the preview
        // page gets the same class name.
        assertEquals("screen-xxxl", app.getSharedPreferences("font_size_set", 0).getString("current_size", null));
        assertTrue(font.findViewById(R.id.huge_size_btn).isActivated());
        assertFalse(font.findViewById(R.id.normal_size_btn).isActivated());
        assertTrue(shadowOf((android.webkit.WebView) font.findViewById(R.id.font_size_adjust_article_web_view))
                .getLastLoadDataWithBaseURL().data.contains("class=\"screen-xxxl\""));
        click(font, R.id.nav_back);
        assertTrue(font.isFinishing());
        // Pausing and resuming settings makes it read the preference again and show the huge hint.
        controller.pause().resume();
        assertEquals(app.getString(R.string.huge), text(settings, R.id.setting_font_size_hint));
    }

    @Test
    public void newerVersionDownloadsAndInstallsTheApk() throws Exception {
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_check_version);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog names the newer version, and the update URL must be among the requests
        // ApiServer recorded.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2.2.0"));
        assertTrue(api.requests.contains("https://app.example/api/v1_0/app/update"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id is kept in update preferences, and it finds the request queued with the
        // download manager.
        long id = UpdateSharedPreference.getInstance(app).getDownloadId();
        assertEquals("https://app.reader.example/download/reader-2.2.0.apk",
                shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
        assertTrue(UpdateUtils.isDownloadProcessing(app, id));
        // Drains every start recorded so far, so the next one found after the broadcast is the
        // install intent.
        while (nextStarted() != null) { }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent[] install = new Intent[1];
        // The install intent is started from the broadcast's handling, so it is polled for rather
        // than read once.
        await(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void sameVersionIsTheLatestAndNoNetworkSaysSo() throws Exception {
        PackageInfo self = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // With the installed code set to 6, an update is needed only for a strictly higher code: 6
        // gives false, 7 gives true.
        self.versionCode = 6;
        shadowOf(app.getPackageManager()).installPackage(self);
        assertFalse(UpdateUtils.isNeedUpdate(app, 6));
        assertTrue(UpdateUtils.isNeedUpdate(app, 7));
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_check_version);
        // The check then ends in the latest-version toast, not a dialog.
        await(() -> app.getString(R.string.lastest_return).equals(ShadowToast.getTextOfLatestToast()));

        // With no active network the toast appears at once, with no request and no await.
        setNetwork(settings, null);
        click(settings, R.id.setting_check_version);
        assertEquals(app.getString(R.string.network_not_allowd), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenChecksOnceAGap() throws Exception {
        UpdateSharedPreference pref = UpdateSharedPreference.getInstance(app);
        // After reset, fresh update preferences report all three flags true.
        assertTrue(pref.needUpdate() && pref.needCheckUpdate() && pref.needShowDialog());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Advances the looper by the fragment's delay so the posted update check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainFragment.MESSAGE_DELAY_TIMEOUT));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("2.2.0"));
        // The automatic check clears needCheckUpdate but leaves needUpdate set, since a newer
        // version exists.
        assertFalse(pref.needCheckUpdate());
        assertTrue(pref.needUpdate());
        // Dismissing with the negative button is what clears needShowDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(pref.needShowDialog());
        // Right after that, a new ApkUpdater's checkUpdate is expected to return false.
        assertFalse(new ApkUpdater(main, Constants.UPDATE_URL, false).checkUpdate());
        // A last check exactly one gap ago counts as due again, so the boundary itself counts as
        // elapsed.
        pref.setLastCheckTime(System.currentTimeMillis() - Constants.UPDATE_CHECK_GAP);
        assertTrue(pref.needCheckUpdate());
        // A last-check time a minute in the future also counts as due.
        pref.setLastCheckTime(System.currentTimeMillis() + 60_000);
        assertTrue(pref.needCheckUpdate());
    }

    @Test
    public void clearCacheEmptiesTheCacheButItsJournal() throws Exception {
        File data = write(app.getCacheDir(), "data", 2048);
        File journal = write(app.getCacheDir(), "journal", 100);
        // The second argument is left out of the total: 2048 data bytes are counted and the 100
        // journal bytes are not.
        assertEquals(2048, FileUtil.calculateFileSize(app.getCacheDir(), "journal"));
        // Worked number: 3*512*1024 is 1,572,864 bytes, which is 1.5 times 1,048,576, shown as
        // "1.5MB".
        assertEquals("1.5MB", FileUtil.formatCacheSizeMessage(3 * 512 * 1024));
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_clean_cache);
        // The toast appends the freed size, 2048 bytes as "2.0KB", which again leaves the journal
        // out.
        await(() -> (app.getString(R.string.setting_cache_clean) + "2.0KB").equals(ShadowToast.getTextOfLatestToast()));
        // The hint drops to "0.0KB" although the 100-byte journal is still there, so the shown
        // size leaves it out too.
        await(() -> "0.0KB".equals(text(settings, R.id.setting_cache_size_hint)));
        assertFalse(data.exists());
        assertTrue(journal.exists());
    }

    @Test
    public void feedbackMailsTheAddressInTheStrings() {
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_feedback);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The chooser wraps the mail intent, which is read back from EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.setting_email), mail.getDataString());
    }

    @Test
    public void wechatAndWeiboRowsCopyTheirIds() {
        SettingActivity_ settings = settings();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each pair holds a row id and the string resource the clipboard should hold after copying
        // from that row.
        int[][] rows = {{R.id.setting_wechat_title, R.string.about_official_wx},
                {R.id.setting_wxid_title, R.string.about_official_weibo}};
        for (int[] row : rows) {
            click(settings, row[0]);
            Dialog menu = ShadowDialog.getLatestDialog();
            // The positive button copies, closes the menu dialog and toasts.
            click(menu.findViewById(R.id.menu_dialog_positive));
            assertFalse(menu.isShowing());
            assertEquals(app.getString(row[1]), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wechatShareRowsOpenTheShareDialogForTheAppAndTheImage() throws Exception {
        ComponentName target = new ComponentName("org.example.share", "org.example.share.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, send);
        SettingActivity_ settings = settings();
        // The first row shows a ShareDialog; the second row then shows another, which becomes the
        // latest dialog.
        click(settings, R.id.setting_weixin_official_account);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        click(settings, R.id.setting_share_weixin_image);
        share = ShadowDialog.getLatestDialog();
        GridView targets = (GridView) share.findViewById(R.id.gridView);
        assertEquals(1, targets.getAdapter().getCount());
        targets.performItemClick(null, 0, 0);
        Intent sent = nextStarted();
        assertEquals(target, sent.getComponent());
        // The stream URI's path names the shared image file, which must exist with the expected
        // name and hold bytes.
        File image = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(SettingActivity.SHARE_WEIXIN_IMG_FILENAME, image.getName());
        assertTrue(image.length() > 0);
    }

    @Test
    public void submitTopicValidatesPostsAndReports() throws Exception {
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_account);
        SubmitTopicActivity submit = opened(settings, SubmitTopicActivity.class);
        Button send = (Button) submit.findViewById(R.id.submit);
        // Send stays disabled until title, content and a valid email are present; "me@" is not
        // accepted.
        assertFalse(send.isEnabled());
        ((EditText) submit.findViewById(R.id.title_input)).setText("Tea houses");
        ((EditText) submit.findViewById(R.id.content_input)).setText("Their history");
        ((EditText) submit.findViewById(R.id.email_input)).setText("me@");
        assertFalse(send.isEnabled());
        ((EditText) submit.findViewById(R.id.email_input)).setText("me@mail.example");
        assertTrue(send.isEnabled());

        // The previous network is kept so it can be put back after the offline check.
        NetworkInfo online = setNetwork(submit, null);
        click(send);
        assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // Offline, the toast appears and no topic with this title reaches ApiServer.
        assertEquals(0, api.topics.stream().filter(t -> "Tea houses".equals(t.get("title"))).count());

        setNetwork(submit, online);
        // With ApiServer stopped the post fails; the finally block starts it again for the rest of
        // this test and the later ones.
        ApiServer.stop();
        try {
            click(send);
            await(() -> app.getString(R.string.submit_failed_notification).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiServer.start();
        }
        // A failed post leaves the submit screen open so the input is not lost.
        assertFalse(submit.isFinishing());

        // A slow answer: the submitting dialog shows after 500 ms and goes when the post ends.
        System.setProperty("stub.delayMs", "1500");
        Dialog progress;
        try {
            click(send);
            // Advancing 500 ms of looper time while the answer is still pending lets the delayed
            // dialog appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());
            await(submit::isFinishing);
        } finally {
            // Cleared in finally so the delay cannot leak into later tests.
            System.clearProperty("stub.delayMs");
        }
        // After the activity finishes, one more idle lets the dialog's dismissal run.
        idle();
        assertFalse(progress.isShowing());
        // The posted topic is found by title, and the email sent is the one typed last.
        Map<String, String> topic = api.topics.stream().filter(t -> "Tea houses".equals(t.get("title"))).findFirst().get();
        assertEquals("me@mail.example", topic.get("email"));
        assertEquals(app.getString(R.string.submit_success_notification), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitErrorsToastAndBackWithInputAsksToDiscard() {
        SubmitTopicActivity submit = Robolectric.buildActivity(SubmitTopicActivity.class).setup().get();
        // The handler is built directly so messages can be fed to it: what 0 toasts the message's
        // obj text, and what -1 toasts the failure notification.
        SubmitTopicHandler handler = new SubmitTopicHandler(submit);
        Message error = Message.obtain(null, 0, "A topic needs a title and content");
        handler.handleMessage(error);
        assertEquals("A topic needs a title and content", ShadowToast.getTextOfLatestToast());
        handler.handleMessage(Message.obtain(null, -1));
        assertEquals(app.getString(R.string.submit_failed_notification), ShadowToast.getTextOfLatestToast());

        ((EditText) submit.findViewById(R.id.name_input)).setText("Li");
        submit.onBackPressed();
        assertFalse(submit.isFinishing());
        Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        ((ViewGroup) discard.findViewById(R.id.custom_dialog_buttons)).getChildAt(0).performClick();
        assertTrue(submit.isFinishing());
    }

    @Test
    public void userExperienceSwitchTurnsThePlanOnAndOff() {
        // Turns the plan off first so the switch starts unchecked.
        UserExpUtil.setUserPlan(app, false);
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_user_experience);
        UserExperienceActivity plan = opened(settings, UserExperienceActivity.class);
        SwitchEx planSwitch = (SwitchEx) plan.findViewById(R.id.plan_switch);
        assertFalse(planSwitch.isChecked());
        // Toggling the switch writes the preference at once, with no save step.
        planSwitch.setChecked(true);
        assertTrue(UserExpUtil.isPlanEnable(app));
        planSwitch.setChecked(false);
        assertFalse(UserExpUtil.isPlanEnable(app));
        // The explanation page loads from the app's assets.
        assertEquals("file:///android_asset/html/smartisan_experience_plan_content_cn.html",
                shadowOf((android.webkit.WebView) plan.findViewById(R.id.user_experience_web_view)).getLastLoadedUrl());
    }

    @Test
    public void aboutDeveloperListsOtherAppsAndOpensLinks() {
        // Registers a launcher activity for the notes package, so the about screen sees that app
        // as installed.
        ComponentName notes = new ComponentName("org.renvonor.notes", "org.renvonor.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_about_developer);
        AboutDeveloperActivity about = opened(settings, AboutDeveloperActivity.class);

        ListView apps = (ListView) about.findViewById(R.id.apps_list);
        // Two apps are listed: the installed one offers launch and the other offers install.
        assertEquals(2, apps.getAdapter().getCount());
        View installed = apps.getAdapter().getView(0, null, apps);
        View other = apps.getAdapter().getView(1, null, apps);
        assertEquals(app.getString(R.string.app_notes_name), ((TextView) installed.findViewById(R.id.app_name)).getText());
        Button launch = (Button) installed.findViewById(R.id.launch_app_button);
        assertEquals(app.getString(R.string.app_launch), launch.getText());
        click(launch);
        // Launch starts the registered launcher activity.
        assertEquals(notes, nextStarted().getComponent());
        Button download = (Button) other.findViewById(R.id.launch_app_button);
        assertEquals(app.getString(R.string.app_install), download.getText());
        click(download);
        // Install opens the other app's download address.
        assertEquals("https://app.reader.example/download/org.renvonor.calendar.apk", nextStarted().getDataString());

        click(about, R.id.daxiang_on_gihtub);
        // The project link and contact rows ask through a menu dialog before starting anything;
        // the resource site row starts its link directly.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.menu_dialog_positive));
        assertEquals(app.getString(R.string.default_github), nextStarted().getDataString());
        click(about, R.id.contact_me_text);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.menu_dialog_positive));
        assertEquals("mailto:" + app.getString(R.string.default_contact), nextStarted().getDataString());
        click(about, R.id.daxiang_resource_site);
        assertEquals(app.getString(R.string.resource_website), nextStarted().getDataString());
    }

    @Test
    public void versionRowOpensAboutTheAppWhichChecksForUpdates() throws Exception {
        SettingActivity_ settings = settings();
        click(settings, R.id.setting_version);
        AboutDaxiangActivity about = opened(settings, AboutDaxiangActivity.class);
        // The about screen shows the same version text as the settings row.
        assertEquals("Version 2.1.0", text(about, R.id.app_version_text));
        click(about, R.id.check_new_version_btn);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The about screen's check shows the same newer version as the settings row.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("2.2.0"));
        assertTrue(api.requests.contains("https://app.reader.example/api/v1_0/app/update"));
    }
}
