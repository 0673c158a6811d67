/*
 * Animation listener that, when the animation ends, swaps two views by hiding one and showing the
 * other. It then clears the SearchBar's animating flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SearchIconAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final View view;
    final View otherView;

    public SearchIconAnimationListener(SearchBar searchBar, View view, View otherView) {
        super(searchBar);
        this.searchBar = searchBar;
        this.view = view;
        this.otherView = otherView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // view becomes INVISIBLE, so it keeps its layout space, while otherView becomes VISIBLE.
        view.setVisibility(View.INVISIBLE);
        otherView.setVisibility(View.VISIBLE);
        SearchBar.setAnimating(searchBar, false);
    }
}
