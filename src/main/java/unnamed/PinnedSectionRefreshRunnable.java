package unnamed;

import org.renvonor.android.view.PinnedSectionListView;

/**
 * Runnable form of refreshPinnedSection, for when it must run deferred.
 */
public class PinnedSectionRefreshRunnable implements Runnable {
    final PinnedSectionListView listView;

    public PinnedSectionRefreshRunnable(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.refreshPinnedSection();
    }
}
