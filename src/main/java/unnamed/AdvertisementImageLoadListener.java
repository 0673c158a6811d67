/*
 * Reveals the advertisement's skip image only after the ad image has loaded; the other loader
 * callbacks keep SimpleImageLoadingListener's empty defaults.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.renvonor.android.view.AdvertisementFragment;

public class AdvertisementImageLoadListener extends SimpleImageLoadingListener {

    final AdvertisementFragment fragment;

    public AdvertisementImageLoadListener(AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A failed or cancelled load never reaches here, so the skip image keeps whatever
        // visibility it had.
        AdvertisementFragment.getSkipImage(fragment).setVisibility(View.VISIBLE);
    }
}
