/*
 * Activity base that adds slide transitions through separate startActivityWithAnimation and
 * finishWithAnimation methods, and shows messages through one reused Toast. The plain
 * startActivity and finish overrides only delegate, so they use the default transitions.
 */
package org.renvonor.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.renvonor.android.R;

public class TranslateAnimateActivity extends Activity {
	private Toast toast;

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	public void startActivityWithAnimation(Intent intent) {
		super.startActivity(intent);
		// overridePendingTransition applies to the start or finish just made, so it must follow
		// that call directly.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out_less);
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void finishWithAnimation() {
		super.finish();
		overridePendingTransition(R.anim.push_left_in_less, R.anim.push_right_out);
	}

	/**
	 * 用toast显示msg
	 */
	public void showToast(String msg) {
		// A single Toast is created lazily and reused, so repeated calls replace the text on
		// screen instead of queuing new toasts.
		if (null == toast) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		}
		toast.setText(msg);
		toast.show();
	}
}
