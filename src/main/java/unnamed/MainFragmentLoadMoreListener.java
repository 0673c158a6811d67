/*
 * On click, requests the next batch, passing the adapter's current item count where pull-down
 * refresh passes 0; with 20 items loaded the call is loadFromServer(20, REQUEST_LIMIT).
 */
package unnamed;

import android.view.View;

import org.renvonor.android.view.MainFragment;

public class MainFragmentLoadMoreListener implements View.OnClickListener {

    final MainFragment fragment;

    public MainFragmentLoadMoreListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.loadFromServer(MainFragment.getArticleAdapter(this.fragment).getCount(), this.fragment.REQUEST_LIMIT);
    }
}
