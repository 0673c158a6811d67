/*
 * Animation listener that, when the animation ends, shows the search icon again and re-enables it.
 * It then sets the container margin and clears the SearchBar's animating flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SearchBarMarginAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final float margin;

    public SearchBarMarginAnimationListener(SearchBar searchBar, float margin) {
        super(searchBar);
        this.searchBar = searchBar;
        this.margin = margin;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SearchBar.getSearchIcon(searchBar).setVisibility(View.VISIBLE);
        SearchBar.getSearchIcon(searchBar).setEnabled(true);
        // margin is a float cast to int, which truncates toward zero; for example 12.7 becomes 12.
        SearchBar.setContainerMarginOf(searchBar, (int) margin);
        // The animating flag is cleared last, after the icon and margin are restored.
        SearchBar.setAnimating(searchBar, false);
    }
}
