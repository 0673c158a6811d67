package org.renvonor.android.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.renvonor.android.R;

/**
 * AndroidAnnotations subclass of MainActivity. Launches must target this class, as
 * MainActivity.startActivity does, so the layout is set and views are bound.
 */
public final class MainActivity_
    extends MainActivity
    implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate so that views bound there register
        // with this activity. The previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so MainActivity.onCreate runs before the content
        // view exists.
        setContentView(R.layout.activity_main);
    }

    private void injectExtras_(Bundle savedInstanceState) {
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies listeners that views can now be looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainActivity_$IntentBuilder_ intent(Context context) {
        return new MainActivity_$IntentBuilder_(context);
    }

    public static MainActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new MainActivity_$IntentBuilder_(fragment);
    }

    public static MainActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MainActivity_$IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 5 there is no onBackPressed dispatch, so the first press of the back key calls
        // it by hand.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
