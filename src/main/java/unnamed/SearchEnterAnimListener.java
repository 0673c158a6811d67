package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.renvonor.android.view.MainFragment;

/**
 * Shows the search mask, which then fades in and takes taps, as the search enter animation starts.
 */
public class SearchEnterAnimListener extends AnimatorListenerAdapter {

    final MainFragment fragment;

    public SearchEnterAnimListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        fragment.searchMask.setVisibility(View.VISIBLE);
        fragment.searchMask.setClickable(true);
    }
}
