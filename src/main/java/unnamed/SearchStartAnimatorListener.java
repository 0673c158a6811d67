/*
 * Animator listener for starting a search: it sets the animating flag when the animator starts.
 * When it ends, it applies the offset as the container margin and posts
 * SearchBarStartSearchRunnable, which shows the keyboard and starts the search animation.
 */
package unnamed;

import android.animation.Animator;

import org.renvonor.android.view.SearchBar;

public class SearchStartAnimatorListener implements Animator.AnimatorListener {
    final SearchBar searchBar;
    final float offset;

    public SearchStartAnimatorListener(SearchBar searchBar, float offset) {
        this.searchBar = searchBar;
        this.offset = offset;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SearchBar.setAnimating(searchBar, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // offset is truncated to int before it is applied; for example 56.9 becomes 56.
        SearchBar.setContainerMarginOf(searchBar, (int) offset);
        // Posting delays the keyboard and animation request until after this callback returns.
        searchBar.post(new SearchBarStartSearchRunnable(this));
    }

    /**
     * Cancel and repeat need no action here.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
