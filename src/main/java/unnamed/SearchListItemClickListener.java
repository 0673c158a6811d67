/*
 * Item-click listener that forwards a tapped search-result row to the fragment's
 * onSearchItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.renvonor.android.view.MainFragment_;

public class SearchListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment_ fragment;

    public SearchListItemClickListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is forwarded; the parent, view and row id are ignored.
        fragment.onSearchItemClick(position);
    }
}
