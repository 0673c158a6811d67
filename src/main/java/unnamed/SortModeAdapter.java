/*
 * Adapts SearchBar's sort items, each a map of icon, name resource and selected flag, to reusable
 * popup rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.renvonor.android.R;
import org.renvonor.android.view.SearchBar;

/**
 * Rows of the sort popup, one for each of the SearchBar's sort items: its icon, its name and a
 * mark on the selected one. The second constructor argument is not used; SearchBar passes null.
 */
public class SortModeAdapter extends BaseAdapter {
    final SearchBar searchBar;

    public SortModeAdapter(SearchBar searchBar, Object unused) {
        this.searchBar = searchBar;
    }

    @Override
    public int getCount() {
        // Count and items are read from SearchBar on each call, so changes there show once the
        // adapter is notified.
        return SearchBar.getSortItems(searchBar).size();
    }

    @Override
    public Object getItem(int position) {
        return SearchBar.getSortItems(searchBar).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own; the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Recycled rows are reused; a new row is inflated with the parent only for its layout
            // params, not attached to it.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_popup_item,
                    parent, false);
        }
        HashMap<String, Object> item = (HashMap<String, Object>) getItem(position);
        // Each item must carry all three keys; a missing selected flag or icon fails on unboxing.
        boolean selected = (Boolean) item.get(SearchBar.KEY_IS_SELECTED);
        ((ImageView) view.findViewById(R.id.sort_item_icon))
                .setImageResource((Integer) item.get(SearchBar.KEY_ICON_RESOURCE));
        TextView type = (TextView) view.findViewById(R.id.sort_item_type);
        type.setText((Integer) item.get(SearchBar.KEY_SORT_TYPE));
        type.setSelected(selected);
        // INVISIBLE rather than GONE keeps the mark's space, so names line up across rows.
        view.findViewById(R.id.sort_item_selected)
                .setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
