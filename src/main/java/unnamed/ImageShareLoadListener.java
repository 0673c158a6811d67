package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

import org.renvonor.android.ui.PictureViewActivity;
import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;

/**
 * Opens the share dialog for a picture once it is loaded into the disk cache.
 */
public class ImageShareLoadListener implements ImageLoadingListener {
    final PictureViewActivity activity;

    public ImageShareLoadListener(PictureViewActivity object) {
        activity = object;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        File imageFile = ImageLoader.getInstance().getDiskCache().get(url);
        if (imageFile != null) {
            PictureViewActivity.setShareDialog(activity, new ShareDialog(activity, ShareType.IMAGE,
                    Uri.fromFile(imageFile).toString())).show();
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
