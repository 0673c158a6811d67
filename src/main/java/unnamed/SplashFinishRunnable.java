/*
 * Leaves the splash screen: starts MainActivity from the splash activity first, then finishes the
 * splash activity without a closing animation.
 */
package unnamed;

import org.renvonor.android.ui.MainActivity;
import org.renvonor.android.ui.SplashActivity;

public class SplashFinishRunnable implements Runnable {

    final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        MainActivity.startActivity(activity);
        activity.finishWithoutAnimation();
    }
}
