/*
 * Hides the advertisement fragment's root view once the animator this listener is attached to
 * finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.renvonor.android.view.AdvertisementFragment;

public class AdvertisementAnimationEndListener extends AnimatorListenerAdapter {

    final AdvertisementFragment fragment;

    public AdvertisementAnimationEndListener(AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // GONE rather than INVISIBLE also removes the view from layout, so the ad stops taking
        // space.
        AdvertisementFragment.getRootView(fragment).setVisibility(View.GONE);
    }
}
