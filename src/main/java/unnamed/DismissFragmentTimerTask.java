/*
 * Timer task that, when it fires, removes the main activity's advertisement fragment with the exit
 * animations, if that fragment's view exists and is visible.
 */
package unnamed;

import android.view.View;

import java.util.TimerTask;

import org.renvonor.android.R;
import org.renvonor.android.ui.MainActivity;

public class DismissFragmentTimerTask extends TimerTask
{
    final MainActivity activity;

    public DismissFragmentTimerTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only remove the fragment while it is still shown
        if (MainActivity.getAdvertisementFragment(activity).getView() != null
                && MainActivity.getAdvertisementFragment(activity).getView().getVisibility() == View.VISIBLE) {
            // commitAllowingStateLoss keeps the commit from throwing when the timer fires after
            // the activity's state was saved.
            activity.getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.exit, R.animator.exitbakc)
                    .remove(MainActivity.getAdvertisementFragment(activity)).commitAllowingStateLoss();
        }
    }
}
