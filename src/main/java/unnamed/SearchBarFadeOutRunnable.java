/*
 * Posted by SearchExitAnimationListener when its animation ends; it runs the listener's fade and
 * then requests the animated exit.
 */
package unnamed;

import org.renvonor.android.view.SearchBar;

class SearchBarFadeOutRunnable implements Runnable {
        final SearchExitAnimationListener listener;

        SearchBarFadeOutRunnable(SearchExitAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // The fade on targetView is started first, then the SearchBar's listener is asked for
            // the exit animation with true.
            listener.targetView.startAnimation(listener.animation);
            SearchBar.getListener(listener.searchBar).exeExitSearchAnimation(true);
        }
    }
