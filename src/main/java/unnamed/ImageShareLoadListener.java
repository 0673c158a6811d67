/*
 * Image-loader callback that, once a picture is loaded, finds its file in the loader's disk cache
 * and opens an image share dialog pointing at that file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

import org.renvonor.android.ui.PictureViewActivity;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;

/**
 * Opens the share dialog for a picture once it is loaded into the disk cache.
 */
public class ImageShareLoadListener extends SimpleImageLoadingListener {
    final PictureViewActivity activity;

    public ImageShareLoadListener(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        // The disk cache returns null when the image was not written there, and then no dialog is
        // shown.
        File imageFile = ImageLoader.getInstance().getDiskCache().get(url);
        if (imageFile != null) {
            PictureViewActivity.setShareDialog(activity, new ShareDialog(activity, ShareType.IMAGE,
                    Uri.fromFile(imageFile).toString())).show();
        }
    }
}
