/*
 * Settings screen. After views are bound it shows the version, matches its layout to
 * MainFragment.versionHigher and starts a background cache-size count. One click handler, guarded
 * against rapid repeats, dispatches every item: sub-screens, update check, cache clearing,
 * feedback mail, copy menus and share dialogs. Cache sizing and clearing run on a background
 * thread and report through UI-thread methods. updateFontSizeText maps the stored font size to a
 * label and runs on resume unless the font item is hidden.
 */
package org.renvonor.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.renvonor.android.R;
import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.FontUtil;
import org.renvonor.android.util.UpdateUtils;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.MainFragment;
import org.renvonor.android.view.menudialog.MenuDialog;
import org.renvonor.android.view.menudialog.MenuDialogListAdapter;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;
import org.renvonor.sharehelper.util.FileUtil;

import unnamed.SettingWxIdCopyClickListener;
import unnamed.SettingWeiboIdCopyClickListener;
import unnamed.SettingSendFeedbackClickListener;
import unnamed.SettingEmailCopyClickListener;

@EActivity(R.layout.activity_setting)
public class SettingActivity extends AnimateActivity implements View.OnClickListener {

  /**
   * Passed to both the size and the clear helpers, so counting and clearing treat this file name
   * the same way.
   */
  public static final String IGNORE_CACHE_FILE = "journal";
  public static final String SHARE_WEIXIN_IMG_FILENAME = "share_weixin_pic.png";

  /**
   * The ViewById fields are injected when the views are bound. They are null until setupViews
   * runs.
   */
  @ViewById(R.id.setting_font_size_hint)
  TextView fontSizeText;

  @ViewById(R.id.setting_version)
  TextView versionText;

  @ViewById(R.id.setting_text_size)
  View fontSizeItem;

  @ViewById(R.id.setting_check_version)
  View updateItem;

  @ViewById(R.id.setting_cache_size_hint)
  TextView cacheSizeText;

  /**
   * Rebuilt each time the feedback menu is shown; entries are paired with listeners by position.
   */
  List<String> menuTitles;
  List<View.OnClickListener> menuListeners;
  MenuDialogListAdapter menuAdapter;
  ShareDialog shareDialog;

  /**
   * Local copy of MainFragment.versionHigher. It starts false, so a true value there is applied on
   * the first setupViews.
   */
  private boolean versionHigher = false;

  public static void callSendFeedbackEmail(SettingActivity activity) {
    activity.sendFeedbackEmail();
  }

  @AfterViews
  void setupViews() {
    String string = getResources().getString(R.string.setting_version) + UpdateUtils.getVersionName(this);
    versionText.setText(string);
    // If MainFragment's flag is true, the two differ, so it is copied and applyVersionHigher(true)
    // hides the font item. If both are false, only the label is refreshed.
    if (versionHigher != MainFragment.versionHigher) {
      versionHigher = MainFragment.versionHigher;
      applyVersionHigher(versionHigher);
    } else if (!versionHigher) {
      updateFontSizeText();
    }
    // Runs on a background thread; the result reaches the screen through showCacheSize.
    getCacheSize();
  }

  @Click({R.id.setting_back, R.id.setting_wechat_title, R.id.setting_wxid_title, R.id.setting_feedback,
      R.id.setting_account, R.id.setting_share_weixin_image, R.id.setting_weixin_official_account, R.id.setting_about_developer,
      R.id.setting_check_version, R.id.setting_user_experience, R.id.setting_text_size, R.id.setting_clean_cache,
      R.id.setting_version})
  @Override
  public void onClick(View v) {
    // A click too soon after the previous one is dropped.
    if (ClickUtil.isFastClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.setting_back:
        onBackPressed();
        break;
      case R.id.setting_text_size:
        FontSizeAdjustActivity.startActivity(this);
        break;
      case R.id.setting_check_version:
        ApkUpdater updater = new ApkUpdater(this, "https://app.example/api/v1_0/app/update", true);
        if (updater.checkUpdate()) {
          updater.setVerisonMessage(R.string.setting_alert);
        }
        break;
      case R.id.setting_clean_cache:
        clearCache();
        break;
      case R.id.setting_feedback:
        // Feedback opens the mail chooser directly rather than the menu dialog.
        sendFeedbackEmail();
        break;
      case R.id.setting_wxid_title:
        // Per showMenuDialog, this id gets the copy_weibo button with
        // SettingWeiboIdCopyClickListener.
        showMenuDialog(R.id.setting_wxid_title);
        break;
      case R.id.setting_wechat_title:
        showMenuDialog(R.id.setting_wechat_title);
        break;
      case R.id.setting_account:
        startActivity(new Intent(this, SubmitTopicActivity.class));
        break;
      case R.id.setting_weixin_official_account:
        shareDialog = new ShareDialog(SettingActivity.this,
            ShareType.TEXT_APP);
        shareDialog.show();
        break;
      case R.id.setting_share_weixin_image:
        // This FileUtil is the sharehelper one; the cache methods below use
        // org.renvonor.android.util.FileUtil.
        File shareImageFile = new FileUtil(this).getShareImageFile(SHARE_WEIXIN_IMG_FILENAME);
        shareDialog = new ShareDialog(SettingActivity.this,
            ShareType.IMAGE_NO_SDK_FOR_WEIXIN, Uri.fromFile(shareImageFile).toString());
        shareDialog.show();
        break;
      case R.id.setting_user_experience:
        UserExperienceActivity.startActivity(this);
        break;
      case R.id.setting_about_developer:
        AboutDeveloperActivity.startActivity(this);
        break;
      case R.id.setting_version:
        AboutDaxiangActivity.startActivity(this);
        break;
      default:
        break;
    }
  }

  /**
   * Picks the title and either a positive button or a two-entry list for the given id. An
   * unmatched id leaves the title null and the dialog without those.
   */
  private void showMenuDialog(int id) {
    MenuDialog menuDialog = new MenuDialog(this);
    menuDialog.setPositiveRedBg(false);
    String titleString = null;
    switch (id) {
      case R.id.setting_wechat_title:
        titleString = getString(R.string.setting_weixin_gzh_dialog_title);
        menuDialog.setPositiveButton(getString(R.string.setting_copy),
            new SettingWxIdCopyClickListener(this));
        break;
      case R.id.setting_wxid_title:
        titleString = getString(R.string.setting_wxid_dialog_title);
        menuDialog.setPositiveButton(getString(R.string.copy_weibo),
            new SettingWeiboIdCopyClickListener(this));
        break;
      case R.id.setting_feedback:
        titleString = getString(R.string.setting_email);
        // Titles and listeners are paired by position: entry 0 is the send title with
        // SettingSendFeedbackClickListener, and entry 1 pairs with SettingEmailCopyClickListener.
        menuTitles = new ArrayList<String>();
        menuListeners = new ArrayList<View.OnClickListener>();
        menuTitles.add(getString(R.string.setting_send));
        menuTitles.add(getString(R.string.copy_email));
        menuListeners.add(new SettingSendFeedbackClickListener(this));
        menuListeners.add(new SettingEmailCopyClickListener(this));
        menuAdapter = new MenuDialogListAdapter(this, menuTitles, menuListeners);
        menuDialog.setAdapter(menuAdapter);
        break;
      default:
        break;
    }
    menuDialog.setTitle(titleString);
    menuDialog.show();
  }

  private void sendFeedbackEmail() {
    // The setting_email string is used as the mailto address, and the chooser is titled with the
    // send string.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" +
        getString(R.string.setting_email)));
    startActivityWithoutAnimation(Intent.createChooser(intent, getString(R.string.setting_send)));
  }

  @Override
  protected void onResume() {
    // Refreshed on each resume, so the label follows whatever FontUtil holds then. It is skipped
    // while the font item is hidden.
    if (!versionHigher) {
      updateFontSizeText();
    }
    super.onResume();
    UserExpUtil.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    UserExpUtil.onPause(this);
  }

  @Override
  public void onBackPressed() {
    finishWithoutAnimation();
    // Replaces the exit transition with a slide out to the right.
    overridePendingTransition(0, R.anim.anim_slide_out_right);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Background
  void getCacheSize() {
    File externalCacheDir = getExternalCacheDir();
    File cacheDir = getCacheDir();
    long fileSize = org.renvonor.android.util.FileUtil.calculateFileSize(externalCacheDir, IGNORE_CACHE_FILE);
    long fileSize2 = org.renvonor.android.util.FileUtil.calculateFileSize(cacheDir, IGNORE_CACHE_FILE);
    // The shown size is the sum of the external and internal cache directories.
    String sizeMsg = org.renvonor.android.util.FileUtil.formatCacheSizeMessage(fileSize2 + fileSize);
    showCacheSize(sizeMsg);
  }

  @Background
  void clearCache() {
    File externalCacheDir = getExternalCacheDir();
    File cacheDir = getCacheDir();
    // Each call returns a size, and the two are summed into the toast message.
    long fileSize = org.renvonor.android.util.FileUtil.clearCacheFile(externalCacheDir, IGNORE_CACHE_FILE);
    long fileSize2 = org.renvonor.android.util.FileUtil.clearCacheFile(cacheDir, IGNORE_CACHE_FILE);
    String sizeMsg = org.renvonor.android.util.FileUtil.formatCacheSizeMessage(fileSize2 + fileSize);

    // Recounts the remaining size in a new background run, so the label updates after clearing.
    getCacheSize();
    showCacheToast(sizeMsg);
    ImageLoader.getInstance().clearDiskCache();
  }

  @UiThread
  void showCacheSize(String sizeMsg) {
    // Runs on the UI thread, as it touches a view and is called from background methods.
    cacheSizeText.setText(sizeMsg);
  }

  @UiThread
  void showCacheToast(String sizeMsg) {
    showToast(getString(R.string.setting_cache_clean) + sizeMsg);
  }

  void updateFontSizeText() {
    // An empty value shows the normal label. An unknown value leaves the text unchanged.
    switch (FontUtil.getFontSize(getApplicationContext())) {
      case "":
        fontSizeText.setText(R.string.normal);
        break;
      case "screen-xl":
        fontSizeText.setText(R.string.medium);
        break;
      case "screen-xxl":
        fontSizeText.setText(R.string.large);
        break;
      case "screen-s":
        fontSizeText.setText(R.string.small);
        break;
      case "screen-xxxl":
        fontSizeText.setText(R.string.huge);
        break;
      default:
        break;
    }
  }

  /**
   * True hides the font item, drops the update item's border and adds a dp_480 top margin. False
   * restores both and refreshes the label. The cast requires the update item to sit in a
   * LinearLayout.
   */
  void applyVersionHigher(boolean versionHigher) {
    if (versionHigher) {
      fontSizeItem.setVisibility(View.GONE);
      updateItem.setBackgroundResource(R.drawable.setting_item_no_border_bg);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) updateItem.getLayoutParams();
      params.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dp_480), 0, 0);
      updateItem.setLayoutParams(params);
    } else {
      fontSizeItem.setVisibility(View.VISIBLE);
      updateItem.setBackgroundResource(R.drawable.setting_item_bg);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) updateItem.getLayoutParams();
      params.setMargins(0, 0, 0, 0);
      updateItem.setLayoutParams(params);
      updateFontSizeText();
    }
  }
}
