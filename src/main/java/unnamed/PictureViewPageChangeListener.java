/*
 * Pager listener that, on each page selection, stores the position as the picture activity's
 * current index and refreshes the page indicator; scroll events are ignored.
 */
package unnamed;

import org.renvonor.android.ui.PictureViewActivity;
import android.support.v4.view.ViewPager;

public class PictureViewPageChangeListener
    implements ViewPager.OnPageChangeListener
{
    final PictureViewActivity activity;

    public PictureViewPageChangeListener(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Set before the refresh so the indicator reflects the new page.
        PictureViewActivity.setCurrentIndex(activity, position);
        PictureViewActivity.refreshPageIndicator(activity);
    }
}
