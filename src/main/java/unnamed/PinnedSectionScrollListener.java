package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import org.renvonor.android.view.PinnedSectionListView;

/**
 * Keeps the pinned header in step with scrolling while passing every callback on to the list's
 * delegate.
 */
public class PinnedSectionScrollListener implements AbsListView.OnScrollListener {
    final PinnedSectionListView listView;

    public PinnedSectionScrollListener(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listView.delegateOnScrollListener != null)
            listView.delegateOnScrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The delegate is called before any early return, so it sees every scroll event.
        if (listView.delegateOnScrollListener != null)
            listView.delegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        ListAdapter adapter = listView.getAdapter();
        // With no adapter or no visible rows, the current pinned section is left as it is.
        if (adapter == null || visibleItemCount == 0)
            return; // nothing to do

        final boolean isFirstVisibleItemSection =
                PinnedSectionListView.isItemViewTypePinned(adapter, adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) {
            // Child 0 is the view of firstVisibleItem, so its top shows how far that section has
            // scrolled.
            View sectionView = listView.getChildAt(0);
            if (sectionView.getTop() == listView.getPaddingTop()) // section view sits at the top, nothing to pin
                listView.removePinnedSection();
            else // section has moved away from the top, pin it
                listView.showPinnedSection(firstVisibleItem, firstVisibleItem, visibleItemCount);
        } else {
            int sectionPosition = listView.findPinnedSectionPosition(firstVisibleItem);
            if (sectionPosition > -1) { // a section lies above the current position, pin it
                listView.showPinnedSection(sectionPosition, firstVisibleItem, visibleItemCount);
            } else { // no section above the current position
                listView.removePinnedSection();
            }
        }
    }
}
