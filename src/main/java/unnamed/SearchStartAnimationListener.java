/*
 * Animation listener that, when the animation ends, makes its view visible. It then clears the
 * SearchBar's animating flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SearchStartAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final View view;

    public SearchStartAnimationListener(SearchBar searchBar, View view) {
        super(searchBar);
        this.searchBar = searchBar;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is shown only after the animation finishes, not at its start.
        view.setVisibility(View.VISIBLE);
        SearchBar.setAnimating(searchBar, false);
    }
}
