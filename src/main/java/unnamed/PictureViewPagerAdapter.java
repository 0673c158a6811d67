package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.renvonor.android.ui.PictureViewActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * One PhotoView page per image URL held by the activity.
 */
public class PictureViewPagerAdapter extends PagerAdapter
{
    final PictureViewActivity activity;

    public PictureViewPagerAdapter(PictureViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public int getCount() {
        // The count is read from the activity's URL array on every call.
        return PictureViewActivity.getImageUrls(activity).length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view itself, since createPage returns it. A load still running
        // is cancelled, so that its listener does not add the page back.
        ImageLoader.getInstance().cancelDisplayTask((PhotoView) object);
        container.removeView((View) object);
    }

    // The page is added to the container once its image has loaded, unless destroyItem cancelled
    // the load first
    public View createPage(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // position must be below getCount, or this array access throws.
        String url = PictureViewActivity.getImageUrls(activity)[position];
        ImageLoader.getInstance().displayImage(url, photoView, new PictureLoadingListener(this, photoView, container));
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the view as its key object.
        if (view == object)
            return true;
        else
            return false;
    }
}
