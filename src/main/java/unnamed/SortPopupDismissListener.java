/*
 * When the sort popup is dismissed, sets the search icon back to not activated.
 */
package unnamed;

import android.widget.PopupWindow;

import org.renvonor.android.view.SearchBar;

public class SortPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchBar searchBar;

    public SortPopupDismissListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onDismiss() {
        SearchBar.getSearchIcon(searchBar).setActivated(false);
    }
}
