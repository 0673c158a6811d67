/*
 * Runnable that, when run, passes its fragment, page and pageSize to
 * MainFragment_.callLoadFromServerPage.
 */
package unnamed;

import org.renvonor.android.view.MainFragment_;

public class LoadFromServerPageTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * Both values are forwarded unchanged, with no range check here.
     */
    final int page;
    final int pageSize;

    public LoadFromServerPageTask(MainFragment_ fragment, int page, int pageSize) {
        this.fragment = fragment;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        MainFragment_.callLoadFromServerPage(fragment, page, pageSize);
    }
}
