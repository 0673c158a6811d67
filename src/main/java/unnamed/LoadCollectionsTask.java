package unnamed;

import org.renvonor.android.view.MainFragment_;

/**
 * Runnable wrapper for callLoadCollections; holds nothing but the fragment.
 */
public class LoadCollectionsTask implements Runnable {
    final MainFragment_ fragment;

    public LoadCollectionsTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callLoadCollections(fragment);
    }
}
