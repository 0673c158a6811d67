package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import org.renvonor.android.view.MainFragment;

/**
 * When the search exit animation ends, gives the content back its own height and hides the search
 * views, as the exit without animation does at once.
 */
public class SearchExitAnimListener extends AnimatorListenerAdapter {

    final MainFragment fragment;

    public SearchExitAnimListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        fragment.contentContainer.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fragment.afterExitAnim();
    }
}
