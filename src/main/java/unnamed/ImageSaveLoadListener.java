/*
 * Image-loader callback that inserts the loaded bitmap into the MediaStore images collection,
 * reporting success by toast and failure through ShowToastRunnable on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.renvonor.android.R;
import org.renvonor.android.ui.PictureViewActivity;

/**
 * Writes the loaded picture to the gallery and says whether it worked.
 */
public class ImageSaveLoadListener extends SimpleImageLoadingListener {
    final PictureViewActivity activity;

    public ImageSaveLoadListener(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load and a failed insert share the same ShowToastRunnable path.
        activity.runOnUiThread(new ShowToastRunnable(this));
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // The title is the current time in milliseconds and the description the source URL;
        // insertImage returns null when the insert fails.
        String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), url);
        if (saved != null) {
            activity.showToast(activity.getString(R.string.a_picture_saved));
        } else {
            activity.runOnUiThread(new ShowToastRunnable(this));
        }
    }
}
