package unnamed;

import org.renvonor.android.view.MainFragment_;

/**
 * Runnable wrapper for callLoadSearchPage; carries no page number itself.
 */
public class LoadSearchPageTask implements Runnable {
    final MainFragment_ fragment;

    public LoadSearchPageTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callLoadSearchPage(fragment);
    }
}
