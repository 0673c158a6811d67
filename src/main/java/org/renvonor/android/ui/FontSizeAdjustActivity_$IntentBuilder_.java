package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Helper class to launch {@link org.renvonor.android.ui.FontSizeAdjustActivity_}
 * 
 */
public class FontSizeAdjustActivity_$IntentBuilder_
    extends ActivityIntentBuilder<FontSizeAdjustActivity_$IntentBuilder_>
{

    private Fragment fragment_;
    private android.support.v4.app.Fragment supportFragment_;

    public FontSizeAdjustActivity_$IntentBuilder_(Context context) {
        super(context, FontSizeAdjustActivity_.class);
    }

    public FontSizeAdjustActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), FontSizeAdjustActivity_.class);
        fragment_ = fragment;
    }

    public FontSizeAdjustActivity_$IntentBuilder_(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), FontSizeAdjustActivity_.class);
        supportFragment_ = supportFragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // Prefer the support fragment, then the platform fragment, then the context, so the result
        // goes to the caller that holds it. The support path ignores lastOptions.
        if (supportFragment_!= null) {
            supportFragment_.startActivityForResult(intent, requestCode);
        } else {
            if (fragment_!= null) {
                // The options-bundle fragment overload needs Jelly Bean. Older devices start
                // without lastOptions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else {
                // A non-Activity Context cannot get a result back, so requestCode is unused here.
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
