/*
 * Animation listener for leaving search: it sets the animating flag when the animation starts.
 * When it ends, it sets the container margin to 0, hides the view and posts
 * SearchBarFadeOutRunnable. That runnable plays the stored fade on targetView and requests the
 * animated exit.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.renvonor.android.view.SearchBar;

public class SearchExitAnimationListener extends SearchBarAnimationListener {
    final SearchBar searchBar;
    final View view;
    final View targetView;
    final AlphaAnimation animation;

    public SearchExitAnimationListener(SearchBar searchBar, View view, View targetView, AlphaAnimation animation) {
        super(searchBar);
        this.searchBar = searchBar;
        this.view = view;
        this.targetView = targetView;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SearchBar.setAnimating(searchBar, true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The margin goes back to 0 here, while SearchCancelAnimationListener uses its offset.
        SearchBar.setContainerMarginOf(searchBar, 0);
        view.setVisibility(View.INVISIBLE);
        // The posted runnable reads targetView, animation and searchBar from this listener, so
        // those fields must be set by the constructor.
        searchBar.post(new SearchBarFadeOutRunnable(this));
    }
}
