/*
 * Animation listener that, when the animation ends, makes its view visible and enabled. It then
 * clears the SearchBar's animating flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class ViewShowAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final View view;

    public ViewShowAnimationListener(SearchBar searchBar, View view) {
        super(searchBar);
        this.searchBar = searchBar;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view stays in its earlier state until the animation ends, and only then is it both
        // shown and enabled.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        SearchBar.setAnimating(searchBar, false);
    }
}
