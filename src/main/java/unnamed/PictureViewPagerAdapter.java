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

    public PictureViewPagerAdapter(PictureViewActivity object) {
        super();
        activity = object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        return createPage(viewgroup, i);
    }

    @Override
    public int getCount() {
        // The count is read from the activity's URL array on every call.
        return PictureViewActivity.getImageUrls(activity).length;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        // The object is the page view itself, since createPage returns it. A load still running
        // is cancelled, so that its listener does not add the page back.
        ImageLoader.getInstance().cancelDisplayTask((PhotoView)obj);
        viewgroup.removeView((View)obj);
    }

    // The page is added to the container once its image has loaded, unless destroyItem cancelled
    // the load first
    public View createPage(ViewGroup viewgroup, int i) {
        PhotoView photoview = new PhotoView(viewgroup.getContext());
        ImageLoader imageloader = ImageLoader.getInstance();
        // i must be below getCount, or this array access throws.
        String s = PictureViewActivity.getImageUrls(activity)[i];
        PictureLoadingListener pictureloadinglistener = new PictureLoadingListener(this, photoview, viewgroup);
        imageloader.displayImage(s, photoview, pictureloadinglistener);
        return photoview;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity is enough because instantiateItem returns the view as its key object.
        if (view == obj)
            return true;
        else
            return false;
    }
}
