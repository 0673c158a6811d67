/*
 * Runs the launch screen. It reads the stored splash ad record, then branches. If the app's
 * channel meta-data is 301 and a preference flag is still unset, it shows a blocking privacy
 * dialog. Otherwise it records the app open and adds the main fragment. When the ad is valid, has
 * showings left today and its image is loaded, an ad fragment is added and a handler task is
 * scheduled to dismiss it. The static accessors let helper classes that hold the activity reach
 * the ad fragment and the main content step.
 */
package org.renvonor.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import org.androidannotations.annotations.EActivity;
import org.renvonor.android.R;
import org.renvonor.android.bean.SplashAdv;
import org.renvonor.android.database.SplashAdvHelper;
import org.renvonor.android.service.UpdateService;
import org.renvonor.android.util.CustomDialogBuilder;
import org.renvonor.android.util.SharedPreferencesUtil;
import org.renvonor.android.util.UserAgreementDialogUtil;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.AdvertisementFragment;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.MainFragment_;

import unnamed.DismissFragmentTimerTask;
import unnamed.PermissionPromptConfirmListener;
import unnamed.ExitPromptCancelListener;
import unnamed.MainActivityBackKeyListener;

@EActivity(R.layout.activity_main)
public class MainActivity extends AnimateActivity {

  /**
   * Static, so the last computed delay is shared by every instance. It stays at 2000 ms until an
   * ad is shown.
   */
  private static long splashDelay = 2000;
  private AdvertisementFragment advertisementFragment;
  private SplashAdv splashAdv;
  private MainFragment mainFragment;
  /**
   * Created with no Looper argument, so it posts to the thread that builds the activity. onDestroy
   * clears everything it holds.
   */
  private final Handler handler = new Handler();

  /**
   * Static accessor for classes that are handed the activity but cannot see its private fields.
   */
  public static AdvertisementFragment getAdvertisementFragment(MainActivity activity) {
    return activity.advertisementFragment;
  }

  /**
   * Lets outside classes holding the activity trigger the private showMainContent step.
   */
  public static void runShowMainContent(MainActivity activity) {
    activity.showMainContent();
  }

  /**
   * Launches the MainActivity_ subclass, which sets the layout in its onCreate, rather than this
   * class.
   */
  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, MainActivity_.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loaded before the branch so it is set before showMainContent reads it.
    splashAdv = SplashAdvHelper.getSplashAdv(getApplicationContext());
    // While the prompt is pending, neither the open event nor the main content happens here.
    if (needsPermissionPrompt()) {
      showPrivacyDialog();
    } else {
      UserExpUtil.onAppOpen(getApplicationContext());
      showMainContent();
    }
  }

  private void showMainContent() {
    UserAgreementDialogUtil.userAgreementOperation(this);
    mainFragment = new MainFragment_();
    // commitAllowingStateLoss lets the commit go through even after the activity state has been
    // saved; that state may then be lost.
    getFragmentManager().beginTransaction()
        .add(R.id.activity_main, mainFragment)
        .commitAllowingStateLoss();

    // Without a usable ad record, only the main fragment is shown.
    if (splashAdv == null || !splashAdv.isValid()) {
      return;
    }
    int frequency = SplashAdvHelper.getFrequencyToday(getApplicationContext(), splashAdv);
    // The value is treated as showings left today. A zero or negative count means no ad.
    if (frequency <= 0) {
      return;
    }
    // If the image is not loaded yet, a fetch is started instead, and the count is not spent.
    if (SplashAdvHelper.isAdvImageLoaded(splashAdv)) {
      advertisementFragment = new AdvertisementFragment();
      getFragmentManager().beginTransaction()
          .add(R.id.activity_main, advertisementFragment)
          .commitAllowingStateLoss();
      // Spends one showing: a count of 3 is shown now and stored as 2, with the current time.
      SplashAdvHelper.markFrequency(getApplicationContext(), System.currentTimeMillis(),
          frequency - 1);
      DismissFragmentTimerTask dismissAdTask = new DismissFragmentTimerTask(this);
      // The ad duration comes in seconds and is capped at 10000 ms, so a 15 s ad is still
      // dismissed after 10 s.
      splashDelay = Math.min(splashAdv.getDuration() * 1000L, 10000);
      // The 1000L above keeps the multiplication in long arithmetic before the 10000 ms cap.
      handler.postDelayed(dismissAdTask, splashDelay);
    } else {
      UpdateService.startActionFetchAdvPicture(getApplicationContext(), splashAdv);
    }
  }

  public SplashAdv getCurrentSplashAdv() {
    return splashAdv;
  }

  private void showPrivacyDialog() {
    CustomDialogBuilder customDialogBuilder =
        CustomDialogBuilder.createCustomDialogBuilder(this);
    AlertDialog alertDialog = customDialogBuilder.create();
    // Both flags keep the dialog up until a button or the key listener acts.
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.setCancelable(false);
    customDialogBuilder.setTitle(R.string.privacy_permission).setMessage(R.string.privacy_prompt);

    PermissionPromptConfirmListener startSettingListener =
        new PermissionPromptConfirmListener(this, alertDialog);
    ExitPromptCancelListener exitClickListener = new ExitPromptCancelListener(this, alertDialog);
    // Button order follows the system one-hand mode setting
    int mode = 1;
    // Settings.Global exists from API 17. Older devices keep the default mode 1.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      mode = Settings.Global.getInt(getContentResolver(), "one_hand_mode",
          1);
    }
    // Only the order in which the two buttons are added differs between the modes.
    if (mode == 0) {
      customDialogBuilder.setPositiveButton(R.string.start_setting, startSettingListener)
          .setNegativeButton(R.string.action_settings, exitClickListener);
    } else {
      customDialogBuilder.setNegativeButton(R.string.action_settings, exitClickListener)
          .setPositiveButton(R.string.start_setting, startSettingListener);
    }
    alertDialog.setOnKeyListener(new MainActivityBackKeyListener(this));
    alertDialog.show();
  }

  private boolean isSpecialChannel() {
    try {
      ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
          PackageManager.GET_META_DATA);
      // Bundle.getInt gives 0 for a missing key, so an absent channel id counts as not special.
      int channelId = appInfo.metaData.getInt("TD_CHANNEL_ID");
      if (301 == channelId) {
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return false;
  }

  private boolean needsPermissionPrompt() {
    // Recomputed on every call, so usage tracking in onResume and onPause starts once the flag is
    // set to true.
    return isSpecialChannel() && !SharedPreferencesUtil.getBooleanSharedPreferences(this,
        "special_prompt_usage_permission_check", false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (!needsPermissionPrompt()) {
      UserExpUtil.onResume(this);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (!needsPermissionPrompt()) {
      UserExpUtil.onPause(this);
    }
  }

  @Override
  public void onBackPressed() {
    // mainFragment stays null until showMainContent runs, for example while the privacy dialog is
    // up. In that case back finishes the activity.
    if (mainFragment != null && mainFragment.isVisible()) {
      mainFragment.onBackPressed();
    } else {
      finishWithoutAnimation();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A pending ad dismissal must not run against the destroyed screen.
    handler.removeCallbacksAndMessages(null);
  }
}
