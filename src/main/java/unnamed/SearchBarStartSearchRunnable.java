/*
 * Posted by SearchStartAnimatorListener when its animator ends; it asks the input method service
 * to show the soft keyboard for the search field. It then starts the listener's search animation.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.renvonor.android.view.SearchBar;

class SearchBarStartSearchRunnable implements Runnable {
        final SearchStartAnimatorListener listener;

        SearchBarStartSearchRunnable(SearchStartAnimatorListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            ((InputMethodManager) SearchBar.getOwnerContext(listener.searchBar).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(SearchBar.getSearchEditText(listener.searchBar), 0);
            // Runs after the showSoftInput request, which uses flags 0, so the keyboard is
            // requested before the start-search animation.
            SearchBar.getListener(listener.searchBar).exeStartSearchAnimation();
        }
    }
