/*
 * Double-tap handler for a zoomable picture: a double tap alternates, about the tap point, between
 * the scale at which the image fills the screen and the attacher's minimum scale, and a confirmed
 * single tap is passed to the attacher's view-tap listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.renvonor.android.ui.PictureViewActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureViewDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    final PictureViewActivity activity;
    /**
     * True after this listener zoomed to the fill scale, false after it returned to the minimum.
     */
    private boolean scaled;
    private PhotoViewAttacher attacher;

  PictureViewDoubleTapListener(PictureViewActivity activity,PhotoViewAttacher attacher){this.activity = activity;
    scaled=false;
    this.attacher = attacher;
  }


  @Override
  public boolean onSingleTapConfirmed(MotionEvent e){

        if (attacher.getOnViewTapListener() != null) {
            attacher.getOnViewTapListener().onViewTap(attacher.getImageView(), e.getX(), e.getY());
        }

        return false;
    }

    // Toggles between the scale that fills the screen and the minimum scale
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean wasHandled = false;

        if (attacher != null) {
            try {
                final float curScale = attacher.getScale();
                final float x = e.getX();
                final float y = e.getY();
                final float drawableWidth = attacher.getImageView().getDrawable().getIntrinsicWidth();
                final float drawableHeight = attacher.getImageView().getDrawable().getIntrinsicHeight();
                float screenWidth,screenHeight;
                // Comparing each side against the screen's is the same test as the image's
                // height-to-width ratio against the screen's, so the fitted size matches the one
                // computed at load time.
                if(drawableHeight/PictureViewActivity.getScreenHeight(activity) < drawableWidth/PictureViewActivity.getScreenWidth(activity)){

                    screenHeight=PictureViewActivity.getScreenWidth(activity)/drawableWidth*drawableHeight;
                    screenWidth=PictureViewActivity.getScreenWidth(activity);


                }else{
                    screenWidth=PictureViewActivity.getScreenHeight(activity)/drawableHeight*drawableWidth;
                    screenHeight=PictureViewActivity.getScreenHeight(activity);

                }

                float maxX=((PictureViewActivity.getScreenWidth(activity)+0.0f)/screenWidth);
                float maxY=((PictureViewActivity.getScreenHeight(activity)+0.0f)/screenHeight);

                // fitScale is the larger axis ratio, at which the fitted image covers the whole
                // screen; 800x600 on 1080x1920 gives about 2.37.
                float fitScale=(maxX>maxY)?maxX:maxY;
                // Zooming in needs the flag clear and the scale below fitScale; otherwise,
                // including after a pinch past fitScale, it zooms out to the minimum.
                if(!scaled && curScale < fitScale)
                {
                    attacher.setScale(fitScale, x, y, true);
                    scaled=true;

                }else{
                    attacher.setScale(attacher.getMinimumScale(), x, y, true);
                    scaled=false;
                }
            } catch (ArrayIndexOutOfBoundsException e1) {
            }
            // Counted as handled whenever an attacher exists, even if
            // ArrayIndexOutOfBoundsException skipped the scaling.
            wasHandled=true;
        }

        return wasHandled;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
