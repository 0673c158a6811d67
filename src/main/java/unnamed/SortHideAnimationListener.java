/*
 * Animation listener that sets the animating flag when the animation starts. When it ends, it
 * hides the search icon, posts SearchBarAnimatorStartRunnable to start the stored Animator and
 * clears the flag.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SortHideAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final Animator animator;

    public SortHideAnimationListener(SearchBar searchBar, Animator animator) {
        super(searchBar);
        this.searchBar = searchBar;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SearchBar.setAnimating(searchBar, true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the icon's layout space while it is hidden.
        SearchBar.getSearchIcon(searchBar).setVisibility(View.INVISIBLE);
        // The Animator starts in a later message-queue pass, after this callback returns.
        searchBar.post(new SearchBarAnimatorStartRunnable(this));
        // The flag is cleared at once, before the posted Animator starts.
        SearchBar.setAnimating(searchBar, false);
    }
}
