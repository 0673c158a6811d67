/*
 * Tap listener for a picture page that toggles the picture activity's bars, hiding them when
 * visible and showing them otherwise.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.PictureViewActivity;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

class PictureViewTapListener implements OnViewTapListener
{
    /**
     * Held only to reach the activity through its adapter.
     */
    final PictureLoadingListener holder;

    PictureViewTapListener(PictureLoadingListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void onViewTap(View view, float x, float y)
    {
        if (PictureViewActivity.isBarsVisible(holder.adapter.activity))
            PictureViewActivity.hideBarsFor(holder.adapter.activity);
        else
            PictureViewActivity.showBarsFor(holder.adapter.activity);
    }
}
