/*
 * Reacts to the image loader finishing an ad picture for ArticleActivity. Only then does it make
 * the ad button open adv's url and show the ad view. The other loading callbacks are inherited
 * from SimpleImageLoadingListener unchanged, so a failed load leaves the ad view as it was.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.renvonor.android.bean.EAdv;
import org.renvonor.android.ui.ArticleActivity;

/**
 * Shows the article's ad once its picture has loaded; a tap opens the ad's url.
 */
public class AdImageLoadListener extends SimpleImageLoadingListener {
    final ArticleActivity activity;
    final EAdv adv;

    public AdImageLoadListener(ArticleActivity activity, EAdv adv) {
        this.activity = activity;
        this.adv = adv;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        ArticleActivity.getAdButton(activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adv.getAdvUrl())));
            }
        });
        ArticleActivity.getAdView(activity).setVisibility(View.VISIBLE);
    }
}
