/*
 * Editor-action listener for the search field. On the Done action it hides the keyboard and drops
 * focus if the field is focused, and it cancels the search when the trimmed text is empty. Only
 * Done is reported as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.renvonor.android.view.SearchBar;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchBar searchBar;

    public SearchEditorActionListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any other action id leaves handled false, so the event is not claimed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The keyboard is hidden and focus cleared only when the field currently has focus.
            if (SearchBar.getSearchEditText(searchBar).isFocused()) {
                SearchBar.getListener(searchBar).hideSoftKeyboard();
                SearchBar.getSearchEditText(searchBar).clearFocus();
            }
            // Text is trimmed first, so input of only spaces counts as empty and cancels the
            // search.
            if (SearchBar.getSearchEditText(searchBar).getText().toString().trim().isEmpty()) {
                searchBar.cancelSearch();
            }
            handled = true;
        }
        return handled;
    }
}
