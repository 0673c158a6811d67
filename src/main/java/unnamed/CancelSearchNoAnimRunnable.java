/*
 * When run, fetches the SearchBar's listener, hides the soft keyboard, then requests the
 * exit-search animation with false.
 */
package unnamed;

import org.renvonor.android.view.SearchBar;

public class CancelSearchNoAnimRunnable implements Runnable {
    final SearchBar searchBar;

    public CancelSearchNoAnimRunnable(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void run() {
        SearchBar.getListener(searchBar).hideSoftKeyboard();
        // Passes false, where SearchBarExitAnimationRunnable passes true to the same method.
        SearchBar.getListener(searchBar).exeExitSearchAnimation(false);
    }
}
