/*
 * Item-click listener that forwards a tapped collection row to the fragment's
 * onCollectionItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.renvonor.android.view.MainFragment_;

public class SectionListItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment_ fragment;

    public SectionListItemClickListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is forwarded; the parent, view and row id are ignored.
        fragment.onCollectionItemClick(position);
    }
}
