/*
 * Runnable that, when run, passes its fragment and AnimatorSet to
 * MainFragment_.callStartSearchAnim.
 */
package unnamed;

import android.animation.AnimatorSet;

import org.renvonor.android.view.MainFragment_;

public class StartSearchAnimTask implements Runnable {
    final MainFragment_ fragment;
    /**
     * The AnimatorSet is held by reference until run, and the same object is handed to the call.
     */
    final AnimatorSet animatorSet;

    public StartSearchAnimTask(MainFragment_ fragment, AnimatorSet animatorSet) {
        this.fragment = fragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public void run() {
        MainFragment_.callStartSearchAnim(fragment, animatorSet);
    }
}
