/*
 * Touch listener that asks the fragment to hide the keyboard on every touch event it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.renvonor.android.view.MainFragment_;

public class ListTouchListener implements View.OnTouchListener {
    final MainFragment_ fragment;

    public ListTouchListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard();
        // Returning true marks each event as consumed, so the view's own onTouchEvent is not
        // called for it.
        return true;
    }
}
