package unnamed;

import android.database.DataSetObserver;

import org.renvonor.android.view.PinnedSectionListView;

public class PinnedSectionDataObserver extends DataSetObserver {
    final PinnedSectionListView listView;

    public PinnedSectionDataObserver(PinnedSectionListView listView) {
        this.listView = listView;
    }

    /**
     * Changed and invalidated data both refresh the pinned section, whose position may now be
     * stale.
     */
    @Override
    public void onChanged() {
        listView.refreshPinnedSection();
    }

    @Override
    public void onInvalidated() {
        listView.refreshPinnedSection();
    }
}
