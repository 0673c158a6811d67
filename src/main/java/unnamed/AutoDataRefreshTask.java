package unnamed;

import org.renvonor.android.view.MainFragment_;

/**
 * Runnable wrapper for callAutoDataRefresh; carries nothing but the fragment.
 */
public class AutoDataRefreshTask implements Runnable {
    final MainFragment_ fragment;

    public AutoDataRefreshTask(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment_.callAutoDataRefresh(fragment);
    }
}
