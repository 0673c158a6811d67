/*
 * Starts an activity, either directly or for a result from an activity or a fragment, and then
 * applies the enter and exit transition held in an AnimationBean; a null intent makes each method
 * do nothing.
 */
package org.renvonor.android.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public class ActivityAnimateUtil {

    public static void startActivity(Activity activity, Intent intent, AnimationBean bean) {
        if (intent != null) {
            activity.startActivity(intent);
            // The override runs right after the start call so it applies to this launch; bean must
            // not be null, since its fields are read here.
            activity.overridePendingTransition(bean.enterAnim, bean.exitAnim);
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, AnimationBean bean) {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(bean.enterAnim, bean.exitAnim);
        }
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode, AnimationBean bean) {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
            // A detached fragment has no activity to apply the transition to, so the override is
            // skipped while the start call still runs.
            if (fragment.isAdded()) {
                fragment.getActivity().overridePendingTransition(bean.enterAnim, bean.exitAnim);
            }
        }
    }
}
