/*
 * Binds the settings screen's views and click listeners, and moves four cache-related calls onto
 * the right threads. onCreate puts this instance's own view-change notifier in place around
 * super.onCreate so that init_ registers onto it. The later setContentView call fires
 * onViewChanged, which fills the parent's view fields, attaches listeners and ends with
 * setupViews. getCacheSize and clearCache go to BackgroundExecutor, while showCacheToast and
 * showCacheSize are posted to a main-looper handler. The static callSuper helpers let other
 * classes reach the parent implementations that these overrides hide.
 */
package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.renvonor.android.R;

import unnamed.SettingBackClickListener;
import unnamed.SettingUserExperienceClickListener;
import unnamed.SettingFontSizeClickListener;
import unnamed.SettingCleanCacheClickListener;
import unnamed.SettingCacheToastRunnable;
import unnamed.SettingCacheSizeRunnable;
import unnamed.SettingCacheSizeTask;
import unnamed.SettingClearCacheTask;
import unnamed.SettingWechatTitleClickListener;
import unnamed.SettingWxidTitleClickListener;
import unnamed.SettingFeedbackClickListener;
import unnamed.SettingAccountClickListener;
import unnamed.SettingShareWeixinImageClickListener;
import unnamed.SettingWeixinOfficialAccountClickListener;
import unnamed.SettingClickForwarder;
import unnamed.SettingViewClickForwarder;

public final class SettingActivity_
  extends SettingActivity
  implements HasViews, OnViewChangedListener
{
  
  /**
   * Public static bridges to the private superX wrappers. The overrides further down replace the
   * parent's cache methods, so these bridges are how another class can still run the parent's own
   * versions for a given instance.
   */
  public static void callSuperGetCacheSize(SettingActivity_ target) {
    target.superGetCacheSize();
  }
  public static void callSuperShowCacheToast(SettingActivity_ target, String text) {
    target.superShowCacheToast(text);
  }
  public static void callSuperClearCache(SettingActivity_ target) {
    target.superClearCache();
  }
  public static void callSuperShowCacheSize(SettingActivity_ target, String text) {
    target.superShowCacheSize(text);
  }
  /**
   * Bound to the main looper, so anything posted here runs on the UI thread even when the caller
   * is a background thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Owned by this instance. Each setContentView variant calls it after the new hierarchy exists,
   * and that call reaches onViewChanged.
   */
  private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this instance's notifier the current one and returns the previous one.
    // That order is why the registration in init_ lands on viewChangedNotifier_. The previous
    // notifier is put back right after super.onCreate so later code sees the earlier one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Until this call the view fields set in onViewChanged are still unassigned. Setting the
    // layout here notifies viewChangedNotifier_, which leads into onViewChanged.
    setContentView(R.layout.activity_setting);
  }

  private void init_(Bundle savedInstanceState) {
    // Registers on whichever notifier is current, which is viewChangedNotifier_ because onCreate
    // swapped it in just before.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // The notification comes after the super call so that lookups in onViewChanged find views in
    // the new layout.
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Entry points for building the launch intent from a Context, a platform Fragment or a support
   * Fragment.
   */
  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment supportFragment) {
    return new IntentBuilder_(supportFragment);
  }

  public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On SDK levels below 5 the first back-key press (repeat count 0) calls onBackPressed
    // directly. The event is still passed to super, and its result is returned.
    if (((SdkVersionHelper.getSdkInt())< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Assigns the parent's view fields. Any of them stays null if the layout lacks that id, and
    // each later use checks for null first.
    fontSizeText = (TextView) hasViews.findViewById(R.id.setting_font_size_hint);
    updateItem = hasViews.findViewById(R.id.setting_check_version);
    cacheSizeText = (TextView) hasViews.findViewById(R.id.setting_cache_size_hint);
    fontSizeItem = hasViews.findViewById(R.id.setting_text_size);
    versionText = (TextView) hasViews.findViewById(R.id.setting_version);
    {
      // Each clickable row is looked up on its own and wired only when it is present in the
      // layout.
      View view = hasViews.findViewById(R.id.setting_back);
      if (view!= null) {
        view.setOnClickListener(new SettingBackClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_wechat_title);
      if (view!= null) {
        view.setOnClickListener(new SettingWechatTitleClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_wxid_title);
      if (view!= null) {
        view.setOnClickListener(new SettingWxidTitleClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_feedback);
      if (view!= null) {
        view.setOnClickListener(new SettingFeedbackClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_account);
      if (view!= null) {
        view.setOnClickListener(new SettingAccountClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_share_weixin_image);
      if (view!= null) {
        view.setOnClickListener(new SettingShareWeixinImageClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(R.id.setting_weixin_official_account);
      if (view!= null) {
        view.setOnClickListener(new SettingWeixinOfficialAccountClickListener(this));
      }
    }
    {
      // The about-developer row and versionText each get their own SettingClickForwarder.
      // updateItem gets a SettingViewClickForwarder instead.
      View view = hasViews.findViewById(R.id.setting_about_developer);
      if (view!= null) {
        view.setOnClickListener(new SettingClickForwarder(this));
      }
    }
    if (updateItem!= null) {
      updateItem.setOnClickListener(new SettingViewClickForwarder(this));
    }
    {
      View view = hasViews.findViewById(R.id.setting_user_experience);
      if (view!= null) {
        view.setOnClickListener(new SettingUserExperienceClickListener(this));
      }
    }
    if (fontSizeItem!= null) {
      fontSizeItem.setOnClickListener(new SettingFontSizeClickListener(this));
    }
    {
      View view = hasViews.findViewById(R.id.setting_clean_cache);
      if (view!= null) {
        view.setOnClickListener(new SettingCleanCacheClickListener(this));
      }
    }
    if (versionText!= null) {
      versionText.setOnClickListener(new SettingClickForwarder(this));
    }
    // Runs last, after every field is assigned and every listener is attached.
    setupViews();
  }

  @Override
  public void showCacheToast(final String message) {
    // Callable from any thread, because the work runs later on the main thread through
    // mainHandler.
    mainHandler.post(new SettingCacheToastRunnable(this, message));
  }

  @Override
  public void showCacheSize(final String cacheSizeStr) {
    mainHandler.post(new SettingCacheSizeRunnable(this, cacheSizeStr));
  }

  @Override
  public void getCacheSize() {
    // Hands the task to BackgroundExecutor and returns at once, so any result has to arrive
    // through a later call.
    BackgroundExecutor.execute(new SettingCacheSizeTask(this, "", 0, ""));
  }

  @Override
  public void clearCache() {
    BackgroundExecutor.execute(new SettingClearCacheTask(this, "", 0, ""));
  }

  /**
   * Private wrappers that run the parent implementation, bypassing the threading overrides above.
   */
  private void superGetCacheSize() {
    super.getCacheSize();
  }

  private void superShowCacheToast(String text) {
    super.showCacheToast(text);
  }

  private void superClearCache() {
    super.clearCache();
  }

  private void superShowCacheSize(String text) {
    super.showCacheSize(text);
  }

  /**
   * Remembers the fragment it was built from, if any, so that startForResult can deliver the
   * result back to that fragment.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_>
  {

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public
    IntentBuilder_(Context context) {
      super(context, SettingActivity_.class);
    }

    public
    IntentBuilder_(Fragment fragment) {
      // The fragment's host activity serves as the Context for the intent.
      super(fragment.getActivity(), SettingActivity_.class);
      this.fragment = fragment;
    }

    public
    IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), SettingActivity_.class);
      supportFragment = fragment;
    }

    @Override
    public
    void startForResult(int requestCode) {
      // Tries the support fragment first, then the platform fragment, then the Context. Launch
      // options are passed only on SDK 16 or higher, or through ActivityCompat. A Context that is
      // not an Activity gets a plain startActivity call, so requestCode is not used in that case.
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          if (((Build.VERSION.SDK_INT)>= 16)) {
            fragment.startActivityForResult(intent, requestCode, lastOptions);
          } else {
            fragment.startActivityForResult(intent, requestCode);
          }
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            if (((Build.VERSION.SDK_INT)>= 16)) {
              context.startActivity(intent, lastOptions);
            } else {
              context.startActivity(intent);
            }
          }
        }
      }
    }

  }

}
