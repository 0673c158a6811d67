/*
 * Debounces typing in the search field. After each edit it shows the clear button only when there
 * is text and drops any pending 123 message. Empty text clears results at once, and other text
 * queues a new 123 message 500 ms ahead, which SearchHandlerCallback turns into startSearch.
 */
package unnamed;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.renvonor.android.view.SearchBar;

public class SearchTextWatcher implements TextWatcher {
    final SearchBar searchBar;

    public SearchTextWatcher(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so an empty field gives the clear button no layout space.
        SearchBar.getClearButton(searchBar).setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        // Removing the pending message restarts the wait on each edit; typing "a" and then "b" 200
        // ms later cancels the first message, so one search runs 500 ms after "b".
        if (SearchBar.getSearchHandler(searchBar).hasMessages(123)) {
            SearchBar.getSearchHandler(searchBar).removeMessages(123);
        }
        // An empty field posts nothing, so no delayed search can follow a clear.
        if (s.length() == 0) {
            SearchBar.getListener(searchBar).clearSearchResult();
        } else {
            Message msg = new Message();
            msg.what = 123;
            // The delay is in milliseconds.
            SearchBar.getSearchHandler(searchBar).sendMessageDelayed(msg, 500);
        }
    }
}
