/*
 * A ViewPager that catches exceptions the base class throws while intercepting touches or
 * restoring saved state. It prints the stack trace instead of letting the exception propagate.
 */
package org.renvonor.android.bean;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.ViewPager;

public class PicViewPager extends ViewPager {

	public PicViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PicViewPager(Context context) {
		super(context);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// Reached only after an IllegalArgumentException, so the pager does not intercept that
		// event and the gesture stays with the child views.
		return false;
	}
	
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		try {
			super.onRestoreInstanceState(state);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
