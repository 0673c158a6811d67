/*
 * Robolectric tests that drive the splash screen, the main screen's first-run prompts, the
 * experience-plan screen, analytics reports and the welcome and list ads against the local
 * ApiServer. Each test builds activities or runs UpdateService itself, then advances the main
 * looper by hand with idle, idleFor or waitFor. idleFor moves the fake clock for timed steps, and
 * waitFor also sleeps so the app's background threads can finish network and disk work. The
 * server's report list and the TCAgent report list are read as they stand when a test begins, so
 * assertions look for entries rather than counting them. The preference and settings values that a
 * test writes decide which dialog or ad the next startMain shows.
 */
package org.renvonor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.tendcloud.tenddata.TCAgent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvonor.android.bean.SplashAdv;
import org.renvonor.android.database.EAdvHelper;
import org.renvonor.android.database.SplashAdvHelper;
import org.renvonor.android.service.UpdateService;
import org.renvonor.android.ui.ExperiencePlanContentActivity_;
import org.renvonor.android.ui.MainActivity;
import org.renvonor.android.ui.MainActivity_;
import org.renvonor.android.ui.SplashActivity;
import org.renvonor.android.util.SharedPreferencesUtil;
import org.renvonor.android.util.UserAgreementDialogUtil;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.AdvertisementFragment;
import org.renvonor.stub.ApiServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.UserAgreementHttpRunnable;

/** The splash, the first-run prompts, analytics and the ads. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    /**
     * Started once for the class; ApiServer keeps its records in system properties, so reports
     * holds entries from earlier tests as well and is only searched with contains.
     */
    private static ApiServer api;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startApi() throws Exception {
        // A second call returns the running instance; the first one reads the data file named by
        // stub.data and listens on ports 80 and 443 of stub.ip.
        api = ApiServer.start();
    }

    @Before
    public void planOff() {
        // The plan flag is also kept in a static of UserExpUtil, which outlives a test.
        UserExpUtil.setUserPlan(app, false);
    }

    @Test
    public void splashStartsTheMainScreenAfterTwoSecondsAndBackLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1900 ms of fake time is just short of the 2 s delay, and the next 100 ms reaches it.
        idleFor(1900);
        assertFalse(splash.isFinishing());
        idleFor(100);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity_.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A back press before the delay ends the splash, and even after 3 s of fake time no main
        // screen is started.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
        left.onBackPressed();
        idleFor(3000);
        assertTrue(left.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void specialChannelAsksForPrivacyFirst() throws Exception {
        // Writes TD_CHANNEL_ID into the package's meta-data, which is what the prompt checks for
        // this channel.
        setChannel(301);
        // The value of this setting picks the prompt's first button: with 0 it reads start_setting
        // and agrees, and with 1 it reads action_settings and closes the app.
        Settings.Global.putInt(app.getContentResolver(), "one_hand_mode", 0);
        MainActivity_ main = startMain();
        ViewGroup buttons = promptButtons();
        // While the prompt is open, the main fragment is held back.
        assertNull(main.getFragmentManager().findFragmentById(R.id.activity_main));
        Button agree = (Button) buttons.getChildAt(0);
        assertEquals(app.getString(R.string.start_setting), agree.getText().toString());
        agree.performClick();
        idle();
        assertTrue(SharedPreferencesUtil.getBooleanSharedPreferences(app,
                "special_prompt_usage_permission_check", false));
        assertNotNull(main.getFragmentManager().findFragmentById(R.id.activity_main));
        // Agreeing adds the main fragment and sends the activity-open event.
        assertTrue(TCAgent.getReports().contains("event:on_activity_open"));

        // Clears the stored consent so that the next start asks again.
        SharedPreferencesUtil.setBooleanSharedPreferences(app, "special_prompt_usage_permission_check", false);
        Settings.Global.putInt(app.getContentResolver(), "one_hand_mode", 1);
        MainActivity_ exit = startMain();
        Button cancel = (Button) promptButtons().getChildAt(0);
        assertEquals(app.getString(R.string.action_settings), cancel.getText().toString());
        cancel.performClick();
        assertTrue(exit.isFinishing());

        // The setting is still 1 here, so this dialog is the same prompt as before.
        MainActivity_ back = startMain();
        // Back acts once a press, on its release.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(back.isFinishing());
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
        // Leaving through back also means no main fragment is ever added.
        assertNull(back.getFragmentManager().findFragmentById(R.id.activity_main));
    }

    @Test
    public void onlyTheSpecialChannelWithoutItsFlagGetsThePrompt() throws Exception {
        // With no channel set, the privacy prompt is skipped: the fragment is added at once and
        // the latest dialog is the user agreement.
        MainActivity_ other = startMain();
        assertNotNull(other.getFragmentManager().findFragmentById(R.id.activity_main));
        assertEquals(UserAgreementDialogUtil.getDialog(), ShadowDialog.getLatestDialog());

        setChannel(301);
        SharedPreferencesUtil.setBooleanSharedPreferences(app, "special_prompt_usage_permission_check", true);
        // Forgets the dialog from the first start, so the next check sees only what this start
        // showed.
        ShadowDialog.reset();
        MainActivity_ confirmed = startMain();
        assertNotNull(confirmed.getFragmentManager().findFragmentById(R.id.activity_main));
        assertEquals(UserAgreementDialogUtil.getDialog(), ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstRunAgreementStoresAndReportsTheChoice() throws Exception {
        MainActivity_ main = startMain();
        AlertDialog dialog = UserAgreementDialogUtil.getDialog();
        assertTrue(dialog.isShowing());
        CheckBox box = dialog.findViewById(R.id.experience_checkbox);
        // The experience plan is offered already ticked.
        assertTrue(box.isChecked());

        // The plan title opens the plan screen with a slide-in animation.
        dialog.findViewById(R.id.user_agreement_experience_plan_title).performClick();
        Intent planIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExperiencePlanContentActivity_.class.getName(), planIntent.getComponent().getClassName());
        assertEquals(R.anim.exp_plan_content_slide_into_anim,
                shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        ExperiencePlanContentActivity_ plan =
                Robolectric.buildActivity(ExperiencePlanContentActivity_.class, planIntent).setup().get();
        // Opened with the main screen's intent, the plan screen hides close and uses dismiss,
        // which leaves with the fade-scale animation.
        assertEquals(View.GONE, plan.findViewById(R.id.experience_plan_close).getVisibility());
        plan.findViewById(R.id.experience_plan_dismiss).performClick();
        assertTrue(plan.isFinishing());
        assertEquals(R.anim.activity_vertical_fade_scale_out,
                shadowOf(plan).getPendingTransitionExitAnimationResourceId());
        // Opened with a bare intent, it swaps the buttons: dismiss is hidden and close leaves with
        // push_right_out.
        ExperiencePlanContentActivity_ plain =
                Robolectric.buildActivity(ExperiencePlanContentActivity_.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.experience_plan_dismiss).getVisibility());
        plain.findViewById(R.id.experience_plan_close).performClick();
        assertTrue(plain.isFinishing());
        assertEquals(R.anim.push_right_out, shadowOf(plain).getPendingTransitionExitAnimationResourceId());

        // Untick, then press the first button: the dialog closes, the plan stays off and the
        // first-enter mark is cleared.
        box.setChecked(false);
        ((ViewGroup) dialog.findViewById(R.id.custom_dialog_buttons)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(UserExpUtil.isPlanEnable(app));
        assertFalse(UserExpUtil.isFirstEnter(app));
        // The upload runs off the main thread, so the test polls the flag that marks it done.
        waitFor(() -> app.getSharedPreferences("app_user_agreement_preferences_name", 0)
                .getBoolean("whether_user_choice_uploaded", false));
        // ApiServer stores the raw query of each report.html request; the final 0 carries the
        // unticked choice, and the next test expects 1 for a ticked one.
        assertTrue(api.reports.contains("agreement&android&org.renvonor.android&2.1.0&0"));
    }

    @Test
    public void aStoredChoiceIsSentAgainUntilAServerTookIt() throws Exception {
        // A stored choice with the first-enter mark cleared, so no dialog appears.
        UserExpUtil.setUserPlan(app, true);
        UserExpUtil.clearFirstEnter(app);
        // Only report.html is accepted, so this request leaves the choice marked as not uploaded.
        new UserAgreementHttpRunnable("https://reports.example/nothing.html", app).run();
        assertFalse(app.getSharedPreferences("app_user_agreement_preferences_name", 0)
                .getBoolean("whether_user_choice_uploaded", false));

        // A start with an unsent choice sends it again to the real report path.
        startMain();
        assertNull(UserAgreementDialogUtil.getDialog());
        waitFor(() -> app.getSharedPreferences("app_user_agreement_preferences_name", 0)
                .getBoolean("whether_user_choice_uploaded", false));
        assertTrue(api.reports.contains("agreement&android&org.renvonor.android&2.1.0&1"));
    }

    @Test
    public void analyticsReportOnlyWhileThePlanIsOn() throws Exception {
        // Skips reports left by earlier tests, so that only this test's entries are examined.
        int before = TCAgent.getReports().size();
        MainActivity_ main = startMain();
        List<String> sent = TCAgent.getReports().subList(before, TCAgent.getReports().size());
        assertTrue(sent.contains("event:on_activity_open"));
        // With the plan off (set in planOff), the open event still goes out but page tracking does
        // not.
        assertFalse(sent.contains("page_start:MainActivity_"));

        ((ViewGroup) UserAgreementDialogUtil.getDialog().findViewById(R.id.custom_dialog_buttons))
                .getChildAt(0).performClick();
        // The box is ticked by default, so the first button turns the plan on and the main
        // screen's page start is reported at once.
        assertTrue(UserExpUtil.isPlanEnable(app));
        assertEquals("page_start:MainActivity_", last());
        // Pausing a splash reports its page end.
        Robolectric.buildActivity(SplashActivity.class).setup().pause();
        assertEquals("page_end:SplashActivity", last());
    }

    @Test
    public void welcomeAdIsFetchedThenShownCountedAndDismissed() throws Exception {
        // The first-enter mark is cleared and the choice is marked uploaded, so no dialog and no
        // report get in the way of the ad.
        UserExpUtil.clearFirstEnter(app);
        UserAgreementDialogUtil.setChoiceUploaded(app, true);
        startMain();
        // Robolectric records started services without running them, so the test runs
        // UpdateService with the intent the app started for the welcome ad.
        Robolectric.buildService(UpdateService.class, startedService("splash.adv")).create().startCommand(0, 1);
        // Waits until the ad has an id and its picture is on disk, both needed before a start will
        // show it.
        SplashAdv adv = waitFor(() -> {
            SplashAdv a = SplashAdvHelper.getSplashAdv(app);
            return a.getAid() != null && SplashAdvHelper.isAdvImageLoaded(a) ? a : null;
        });
        assertEquals(1700000300L, SplashAdvHelper.getAdvUpdateTime(app));

        // A later start lays the ad over the list; it goes by itself after its 3 s.
        MainActivity_ timed = startMain();
        AdvertisementFragment ad = MainActivity.getAdvertisementFragment(timed);
        assertNotNull(ad.getView());
        // The count left for today drops from 3 to 2 after this first showing. The skip and tap
        // starts below use the other two.
        assertEquals(2, SplashAdvHelper.getFrequencyToday(app, adv));
        View skip = ad.getView().findViewById(R.id.skip);
        // The skip button appears only after the ad is laid out, so the test polls for it.
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        // 2900 ms keeps the ad inside its 3 s duration, and 200 ms more passes it.
        idleFor(2900);
        assertTrue(ad.isAdded());
        idleFor(200);
        assertFalse(ad.isAdded());

        // Skip removes it with its animation.
        MainActivity_ skipped = startMain();
        AdvertisementFragment skippedAd = MainActivity.getAdvertisementFragment(skipped);
        View skipButton = skippedAd.getView().findViewById(R.id.skip);
        waitFor(() -> skipButton.getVisibility() == View.VISIBLE);
        skipButton.performClick();
        // Gives the skip animation time to run to its end.
        idleFor(500);
        View root = AdvertisementFragment.getRootView(skippedAd);
        assertFalse(skippedAd.isAdded());
        // Set by the end of the skip animation.
        assertEquals(View.GONE, root.getVisibility());
        // The finished animation also detaches the root from its parent.
        assertNull(root.getParent());

        // A tap opens the ad's url.
        MainActivity_ tapped = startMain();
        MainActivity.getAdvertisementFragment(tapped).getView()
                .findViewById(R.id.advertisement_image).performClick();
        // A tap on the picture starts an ACTION_VIEW intent for the ad's url.
        Intent open = shadowOf(tapped).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://app.reader.example/promo/welcome", open.getDataString());

        // Today's three showings are used up.
        assertNull(MainActivity.getAdvertisementFragment(startMain()));
    }

    @Test
    public void anAdWithoutASkipPictureIsFetchedOnStartAndShowsTheSkipText() throws Exception {
        UserExpUtil.clearFirstEnter(app);
        UserAgreementDialogUtil.setChoiceUploaded(app, true);
        // A local ad with no skip picture, a daily count of 2 and a 3 s duration.
        SplashAdv adv = new SplashAdv();
        adv.setAdvPicture("http://static.example/ad/plain.png");
        adv.setShowJump("1");
        adv.setFrequence(2);
        adv.setDuration(3);
        // The end time is in seconds, 600 s from now, so the ad is valid.
        adv.setEndTimestamp(System.currentTimeMillis() / 1000 + 600);
        SplashAdvHelper.writeAdv(app, adv);
        // Its picture is not loaded yet, so this start shows nothing but asks for the picture
        // through an adv.pic service intent.
        assertNull(MainActivity.getAdvertisementFragment(startMain()));
        Robolectric.buildService(UpdateService.class, startedService("adv.pic")).create().startCommand(0, 1);
        waitFor(() -> SplashAdvHelper.isAdvImageLoaded(adv));
        View ad = MainActivity.getAdvertisementFragment(startMain()).getView();
        // With the jump shown and no skip picture, the text takes the place of the image button.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.skip_text).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.skip).getVisibility());
    }

    @Test
    public void listAdsAreFetchedIntoTheAdTable() throws Exception {
        // Only records the intent, which is then found and run by hand.
        UpdateService.startActionFetchAdv(app);
        Robolectric.buildService(UpdateService.class, startedService(".fetch.adv"))
                .create().startCommand(0, 1);
        // Two rows once the ad list is stored.
        waitFor(() -> EAdvHelper.query(app).size() == 2);
        // The largest update time among the fetched ads.
        assertEquals(1700000200L, EAdvHelper.queryMaxUpdateTime(app));
        // The pick is random, so only the shared picture prefix is checked.
        assertTrue(EAdvHelper.queryRandomAdv(app).getAdvPic().startsWith("http://static.example/ad/"));
    }

    @Test
    public void showingsCountPerCalendarDay() {
        SplashAdv adv = new SplashAdv();
        adv.setFrequence(3);
        // With no mark stored, the whole daily count of 3 is left.
        assertEquals(3, SplashAdvHelper.getFrequencyToday(app, adv));
        long now = System.currentTimeMillis();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // One millisecond into today, the earliest mark that still counts as today.
        midnight.set(Calendar.MILLISECOND, 1);
        // A mark made today is returned as the count left: 2 here, then 0 at the next mark.
        SplashAdvHelper.markFrequency(app, now - 1, 2);
        assertEquals(2, SplashAdvHelper.getFrequencyToday(app, adv));
        SplashAdvHelper.markFrequency(app, midnight.getTimeInMillis(), 0);
        assertEquals(0, SplashAdvHelper.getFrequencyToday(app, adv));
        // Less than a day ago, but yesterday.
        SplashAdvHelper.markFrequency(app, midnight.getTimeInMillis() - 60000L, 0);
        assertEquals(3, SplashAdvHelper.getFrequencyToday(app, adv));
        // A mark later than now is not counted, so the full 3 comes back.
        SplashAdvHelper.markFrequency(app, now + 60000L, 0);
        assertEquals(3, SplashAdvHelper.getFrequencyToday(app, adv));
    }

    @Test
    public void anAdIsValidOnlyWithinItsWindowInSeconds() {
        // The window is in seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        SplashAdv adv = new SplashAdv();
        adv.setStartTimestamp(now - 10);
        adv.setEndTimestamp(now + 10);
        assertTrue(adv.isValid());
        // An end 2 s ago makes the ad invalid, and so does a start 2 s ahead.
        adv.setEndTimestamp(now - 2);
        assertFalse(adv.isValid());
        adv.setStartTimestamp(now + 2);
        adv.setEndTimestamp(now + 10);
        assertFalse(adv.isValid());
        // The empty ad is never valid.
        assertFalse(SplashAdv.emptySplashAdv().isValid());
    }

    private MainActivity_ startMain() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Runs whatever the start posted, such as dialogs and fragment transactions, before the
        // caller checks.
        idle();
        return main;
    }

    /** The next service intent that the app started with an action ending so. */
    private Intent startedService(String action) throws Exception {
        // Each call takes the next recorded start, so intents with other actions are dropped for
        // good. The check repeats until a matching one is recorded.
        return waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedService();
            while (i != null && !i.getAction().endsWith(action)) {
                i = shadowOf(app).getNextStartedService();
            }
            return i;
        });
    }

    private ViewGroup promptButtons() {
        // Also checks that the latest dialog is the privacy prompt by its title.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.privacy_permission),
                ((android.widget.TextView) prompt.findViewById(R.id.custom_dialog_title)).getText().toString());
        return prompt.findViewById(R.id.custom_dialog_buttons);
    }

    private void setChannel(int channel) throws Exception {
        // Needs the package to already have meta-data, since the value is put into that bundle.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putInt("TD_CHANNEL_ID", channel);
    }

    private static String last() {
        List<String> reports = TCAgent.getReports();
        return reports.get(reports.size() - 1);
    }

    private static void idle() {
        // Runs the tasks that are due without moving the fake clock; idleFor below advances it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper and the app's threads run until the condition holds (at most 10 s). */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        // 200 rounds of 50 ms of sleep give the 10 s limit.
        for (int i = 0; i < 200; i++) {
            idle();
            T value = condition.call();
            // Any non-null value except FALSE ends the wait, so a condition can return a Boolean
            // or the object it was waiting for.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Real sleep, which gives the app's own threads time to run.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
