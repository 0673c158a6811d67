/*
 * Shows the splash layout and, 2000 ms after creation, runs a SplashFinishRunnable on the main
 * looper. It reports resume and pause to UserExpUtil, and the back key cancels the pending
 * runnable.
 */
package org.renvonor.android.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.renvonor.android.R;
import org.renvonor.android.util.UserExpUtil;

import unnamed.SplashFinishRunnable;

public class SplashActivity extends AnimateActivity {
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_splash);
		handler = new Handler(Looper.getMainLooper()); 
		// The delay is in milliseconds. The handler is kept in a field so that onBackPressed can
		// remove the posted runnable.
		handler.postDelayed(new SplashFinishRunnable(this), 2000);
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below, so UserExpUtil sees each visible period of this
        // screen.
        UserExpUtil.onResume(this);
    }
	
    @Override
    protected void onPause() {
        super.onPause();
        UserExpUtil.onPause(this);
    }

	@Override
	public void onBackPressed() {
		// Back leaves at once, without the exit transition, and the main screen is not started.
		handler.removeCallbacksAndMessages(null);
		finishWithoutAnimation();
	}
}
