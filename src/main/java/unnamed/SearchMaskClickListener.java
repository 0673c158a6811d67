/*
 * Any click on the view it is set on calls the fragment's cancelSearch; the clicked view itself is
 * not used.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.view.MainFragment_;

public class SearchMaskClickListener implements View.OnClickListener {
    final MainFragment_ fragment;

    public SearchMaskClickListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelSearch();
    }
}
