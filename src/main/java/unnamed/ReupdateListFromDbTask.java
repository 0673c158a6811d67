/*
 * Runnable that, when run, passes its fragment, a raw List and a start/end range to
 * MainFragment_.callReupdateListFromDb.
 */
package unnamed;

import java.util.List;

import org.renvonor.android.view.MainFragment_;

public class ReupdateListFromDbTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * The list is stored by reference, so changes made to it before run are what the call
     * receives.
     */
    final List list;
    final int start;
    final int end;

    public ReupdateListFromDbTask(MainFragment_ fragment, List list, int start, int end) {
        this.fragment = fragment;
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        MainFragment_.callReupdateListFromDb(fragment, list, start, end);
    }
}
