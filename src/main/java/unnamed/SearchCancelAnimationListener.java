/*
 * Animation listener for cancelling a search: it sets the animating flag when the animation
 * starts. When it ends, it applies the offset margin, hides the view, posts
 * SearchBarExitAnimationRunnable for the animated exit and clears the flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SearchCancelAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final float offset;
    final View view;

    public SearchCancelAnimationListener(SearchBar searchBar, float offset, View view) {
        super(searchBar);
        this.searchBar = searchBar;
        this.offset = offset;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SearchBar.setAnimating(searchBar, true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // offset is truncated to int; for example -40.6 becomes -40.
        SearchBar.setContainerMarginOf(searchBar, (int) offset);
        view.setVisibility(View.INVISIBLE);
        // Posting runs the exit request in a later message-queue pass, after this callback has
        // returned.
        searchBar.post(new SearchBarExitAnimationRunnable(this));
        // The flag is cleared at once, before the posted exit request runs.
        SearchBar.setAnimating(searchBar, false);
    }
}
