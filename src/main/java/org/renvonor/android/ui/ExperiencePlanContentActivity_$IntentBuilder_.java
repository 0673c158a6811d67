package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Helper class to launch {@link org.renvonor.android.ui.ExperiencePlanContentActivity_}
 * 
 */
public class ExperiencePlanContentActivity_$IntentBuilder_
    extends ActivityIntentBuilder<ExperiencePlanContentActivity_$IntentBuilder_>
{

    private Fragment fragment_;
    private android.support.v4.app.Fragment supportFragment_;

    public ExperiencePlanContentActivity_$IntentBuilder_(Context context) {
        super(context, ExperiencePlanContentActivity_.class);
    }

    public ExperiencePlanContentActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), ExperiencePlanContentActivity_.class);
        fragment_ = fragment;
    }

    public ExperiencePlanContentActivity_$IntentBuilder_(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), ExperiencePlanContentActivity_.class);
        supportFragment_ = supportFragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment wins over the platform fragment, and both win over the context. The
        // result then reaches the fragment that asked, and this path sends no options bundle.
        if (supportFragment_!= null) {
            supportFragment_.startActivityForResult(intent, requestCode);
        } else {
            if (fragment_!= null) {
                // Passing lastOptions to a fragment needs Jelly Bean or later. Below that the
                // options are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else {
                // Only an Activity can return a result. Any other Context gets a plain start, and
                // requestCode is ignored.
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
