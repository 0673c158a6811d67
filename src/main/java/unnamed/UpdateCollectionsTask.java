/*
 * Runnable that, when run, passes its fragment and a raw collections List to
 * MainFragment_.callUpdateCollections.
 */
package unnamed;

import java.util.List;

import org.renvonor.android.view.MainFragment_;

public class UpdateCollectionsTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * Held by reference, so changes made to the list before run are what the call receives.
     */
    final List collections;

    public UpdateCollectionsTask(MainFragment_ fragment, List collections) {
        this.fragment = fragment;
        this.collections = collections;
    }

    @Override
    public void run() {
        MainFragment_.callUpdateCollections(fragment, collections);
    }
}
