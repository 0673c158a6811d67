/*
 * Runnable that, when run, passes its fragment, a raw List and a start/end range to
 * MainFragment_.callUpdateListFromDb.
 */
package unnamed;

import java.util.List;

import org.renvonor.android.view.MainFragment_;

public class UpdateListFromDbTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * Held by reference, so the call receives the list as it stands when run executes.
     */
    final List list;
    final int start;
    final int end;

    public UpdateListFromDbTask(MainFragment_ fragment, List list, int start, int end) {
        this.fragment = fragment;
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        MainFragment_.callUpdateListFromDb(fragment, list, start, end);
    }
}
