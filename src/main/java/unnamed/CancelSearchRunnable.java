/*
 * When run, fetches the SearchBar's listener and asks it to hide the soft keyboard, with no other
 * step.
 */
package unnamed;

import org.renvonor.android.view.SearchBar;

public class CancelSearchRunnable implements Runnable {
    final SearchBar searchBar;

    public CancelSearchRunnable(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void run() {
        SearchBar.getListener(searchBar).hideSoftKeyboard();
    }
}
