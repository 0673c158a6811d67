package unnamed;

import org.renvonor.android.ui.PictureViewActivity;
import android.support.v4.view.ViewPager;

/**
 * Only page selection acts here; the scroll callbacks are left empty.
 */
public class PictureViewPageChangeListener
    implements ViewPager.OnPageChangeListener
{
    final PictureViewActivity activity;

    public PictureViewPageChangeListener(PictureViewActivity object) {
        activity = object;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        // The new index is stored before the indicator is refreshed.
        PictureViewActivity.setCurrentIndex(activity, i);
        PictureViewActivity.refreshPageIndicator(activity);
    }
}
