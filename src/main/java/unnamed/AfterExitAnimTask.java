/*
 * Holds a fragment and, when run, passes it to the static MainFragment_.callAfterExitAnim, so that
 * call waits until the runnable is executed.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class AfterExitAnimTask implements Runnable {
    final MainFragment_ fragment;

    public AfterExitAnimTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callAfterExitAnim(fragment);
    }
}
