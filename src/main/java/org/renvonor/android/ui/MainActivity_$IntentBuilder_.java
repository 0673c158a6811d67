package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the launch intent for MainActivity_ and keeps a fragment caller so a result is delivered
 * to that fragment.
 */
public class MainActivity_$IntentBuilder_ extends ActivityIntentBuilder<MainActivity_$IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public MainActivity_$IntentBuilder_(Context context) {
        super(context, MainActivity_.class);
    }

    public MainActivity_$IntentBuilder_(Fragment fragment) {
        // Uses the fragment's host activity as the context, so the fragment must be attached when
        // this runs.
        super(fragment.getActivity(), MainActivity_.class);
        fragment_ = fragment;
    }

    public MainActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), MainActivity_.class);
        fragmentSupport_ = fragment;
    }


    @Override
    public void startForResult(int requestCode) {
        // The target is tried in this order: support fragment, then framework fragment, then the
        // context. Only an Activity context can receive a result; any other context simply starts
        // the activity, and requestCode is dropped.
        if (fragmentSupport_!= null) {
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            if (fragment_!= null) {
                // The options bundle is passed only from JELLY_BEAN on, where the overloads that
                // take it exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        context.startActivity(intent, lastOptions);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

}
