/*
 * Runnable that, when run, passes its fragment, a ListResponse and a page number to
 * MainFragment_.callUpdateListFromServer.
 */
package unnamed;

import org.renvonor.android.bean.ListResponse;
import org.renvonor.android.view.MainFragment_;

public class UpdateListFromServerTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * The response is held by reference and handed to the call as it is; page is forwarded
     * unchanged.
     */
    final ListResponse response;
    final int page;

    public UpdateListFromServerTask(MainFragment_ fragment, ListResponse response, int page) {
        this.fragment = fragment;
        this.response = response;
        this.page = page;
    }

    @Override
    public void run() {
        MainFragment_.callUpdateListFromServer(fragment, response, page);
    }
}
