/*
 * Base activity that pairs each default startActivity and finish with a custom transition, offers
 * variants that skip it, and keeps a single reusable Toast.
 */
package org.renvonor.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.renvonor.android.R;

/**
 * Base activity that applies transition animations when starting and
 * finishing activities.
 */
public class AnimateActivity extends Activity {
    private Toast toast;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition has to follow the start or finish call directly to affect that
        // transition.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_slide_out);
    }

    /**
     * used with {@link #finishWithoutAnimation()}
     */
    public void startActivityWithoutAnimation(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_fade_out);
    }

    /**
     * work with {@link #startActivityWithoutAnimation(Intent)}
     */
    public void finishWithoutAnimation() {
        super.finish();
    }

    public void showToast(String string) {
        // The Toast is created once and reused, so a new message replaces the visible text instead
        // of queueing another toast.
        if (toast == null) {
            toast = Toast.makeText(this, string, Toast.LENGTH_SHORT);
        }
        toast.setText(string);
        toast.show();
    }
}
