/*
 * Handler callback that runs the delayed search message posted by SearchTextWatcher. It starts a
 * search with the trimmed field text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import org.renvonor.android.view.SearchBar;

public class SearchHandlerCallback implements Handler.Callback {
    final SearchBar searchBar;

    public SearchHandlerCallback(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 123 is the code SearchTextWatcher sends after its 500 ms delay; messages with other
        // codes do nothing here.
        if (msg.what == 123) {
            // The text is re-read and trimmed when the message arrives, so text that became blank
            // in the meantime starts no search.
            if (!SearchBar.getSearchEditText(searchBar).getText().toString().trim().isEmpty()) {
                SearchBar.getListener(searchBar).startSearch(SearchBar.getSearchEditText(searchBar).getText().toString().trim());
            }
        }
        // Returning false lets the Handler go on to its own handleMessage as well.
        return false;
    }
}
