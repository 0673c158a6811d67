package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Starts SettingActivity_ from a Context, a framework Fragment or a support Fragment.
 */
public class SettingActivity_$IntentBuilder_
    extends ActivityIntentBuilder<SettingActivity_$IntentBuilder_>
{

  private android.support.v4.app.Fragment supportFragment;
  private android.app.Fragment fragment;

  public
  SettingActivity_$IntentBuilder_(Context context) {
    super(context, SettingActivity_.class);
  }

  public
  SettingActivity_$IntentBuilder_(Fragment fragment) {
    // The host activity of the fragment serves as the context, so the fragment must already be
    // attached.
    super(fragment.getActivity(), SettingActivity_.class);
    this.fragment = fragment;
  }

  public
  SettingActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
    super(fragment.getActivity(), SettingActivity_.class);
    supportFragment = fragment;
  }

  @Override
  public
  void startForResult(int requestCode) {
    // The support fragment is tried first, then the framework fragment, then the context. Starting
    // through a fragment routes the result to that fragment.
    if (supportFragment!= null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else {
      if (fragment!= null) {
        // The options overload needs API 16. Below that, lastOptions is dropped.
        if (((Build.VERSION.SDK_INT)>= 16)) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          fragment.startActivityForResult(intent, requestCode);
        }
      } else {
        // A context that is not an Activity cannot receive a result, so requestCode is ignored
        // there.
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
