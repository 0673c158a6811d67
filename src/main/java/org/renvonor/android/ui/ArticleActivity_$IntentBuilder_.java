package org.renvonor.android.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Helper class to launch {@link org.renvonor.android.ui.ArticleActivity_}
 * 
 */
public class ArticleActivity_$IntentBuilder_
    extends ActivityIntentBuilder<ArticleActivity_$IntentBuilder_>
{

    private Fragment fragment_;
    private android.support.v4.app.Fragment supportFragment_;

    public ArticleActivity_$IntentBuilder_(Context context) {
        super(context, ArticleActivity_.class);
    }

    public ArticleActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), ArticleActivity_.class);
        fragment_ = fragment;
    }

    public ArticleActivity_$IntentBuilder_(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), ArticleActivity_.class);
        supportFragment_ = supportFragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // Launch from the most specific owner first, so the result comes back to that fragment's
        // onActivityResult. The support fragment path passes no options.
        if (supportFragment_!= null) {
            supportFragment_.startActivityForResult(intent, requestCode);
        } else {
            if (fragment_!= null) {
                // The fragment overload that takes an options bundle exists only from Jelly Bean
                // on. Older devices launch without lastOptions.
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
