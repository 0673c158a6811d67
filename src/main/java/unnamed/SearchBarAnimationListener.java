package unnamed;

import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

/**
 * Base of the SearchBar view-animation listeners: every callback does nothing until a subclass
 * overrides it.
 */
public class SearchBarAnimationListener implements Animation.AnimationListener {
    final SearchBar searchBar;

    public SearchBarAnimationListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
