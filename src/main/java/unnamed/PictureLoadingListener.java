/*
 * Image-loading callback for one picture page: after the image loads, it derives a zoom limit from
 * the image's size when fitted to the screen, attaches a PhotoViewAttacher with double-tap and tap
 * listeners, and only then adds the page view to the container. Cancelled, failed and started
 * loads do nothing, so a page whose load fails is never added. The adapter field also gives the
 * tap listener its route to the activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.renvonor.android.ui.PictureViewActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

class PictureLoadingListener implements ImageLoadingListener
{
    final PictureViewPagerAdapter adapter;
    final PhotoView photoTargeted;
    final ViewGroup container;

    PictureLoadingListener(PictureViewPagerAdapter adapter, PhotoView photoTargeted, ViewGroup container)
    {
        this.adapter = adapter;
        this.photoTargeted = photoTargeted;
        this.container = container;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {
    }

    @Override
    public void onLoadingComplete(String url, View image, Bitmap bitmap)
    {   
    	// The size comes from the drawable the loader has just set; screenWidth and screenHeight
    	// below hold the fitted image's size, not the screen's.
    	float drawableWidth = photoTargeted.getDrawable().getIntrinsicWidth();
        float drawableHeight = photoTargeted.getDrawable().getIntrinsicHeight();
        float screenWidth,screenHeight;
        // Images less tall for their width than the screen fit the screen width, the others its
        // height.
        if(drawableHeight / drawableWidth < (PictureViewActivity.getScreenHeight(adapter.activity)+0.0f)
                / PictureViewActivity.getScreenWidth(adapter.activity)){

            // Example: a 1080x1920 screen and an 800x600 image give 0.75 < 1.78, so the image fits
            // the width at 1080x810.
            screenHeight=PictureViewActivity.getScreenWidth(adapter.activity)/drawableWidth*drawableHeight;
            screenWidth=PictureViewActivity.getScreenWidth(adapter.activity);


        }else{
            screenWidth=PictureViewActivity.getScreenHeight(adapter.activity)/drawableHeight*drawableWidth;
            screenHeight=PictureViewActivity.getScreenHeight(adapter.activity);

        }
        // Each ratio is the scale that fills the screen along one axis; in the example maxX is 1.0
        // and maxY about 2.37, so maxZoom is 1920*2.5/810, about 5.93.
        float maxX=((PictureViewActivity.getScreenWidth(adapter.activity)+0.0f)/screenWidth);
        float maxY=((PictureViewActivity.getScreenHeight(adapter.activity)+0.0f)/screenHeight);
        // Allow zooming up to 2.5 times the scale that fills the screen
        float maxZoom=(maxX>maxY)
                ?(PictureViewActivity.getScreenWidth(adapter.activity)+0.0f)*2.5f/screenWidth
                :(PictureViewActivity.getScreenHeight(adapter.activity)+0.0f)*2.5f/screenHeight;

        PhotoViewAttacher photoViewAttacher=new PhotoViewAttacher(photoTargeted);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoViewAttacher.setMaximumScale(maxZoom);
        // The double-tap listener gets this attacher so it can read and set its scale.
        photoViewAttacher.setOnDoubleTapListener(new PictureViewDoubleTapListener(adapter.activity,photoViewAttacher));
        photoViewAttacher.setOnViewTapListener(new PictureViewTapListener(this));
        // -1, -1 are MATCH_PARENT width and height, so the page view fills the pager.
        container.addView(photoTargeted, -1, -1);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
    }
}
