/*
 * Posted by SearchCancelAnimationListener when its animation ends; it asks the SearchBar's
 * listener for the exit-search animation with true.
 */
package unnamed;

import org.renvonor.android.view.SearchBar;

class SearchBarExitAnimationRunnable implements Runnable {
        final SearchCancelAnimationListener listener;

        SearchBarExitAnimationRunnable(SearchCancelAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            SearchBar.getListener(listener.searchBar).exeExitSearchAnimation(true);
        }
    }
