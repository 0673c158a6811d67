package org.renvonor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The on/off switch of the user experience plan screen.
 */
public class SwitchEx extends Switch {

    public SwitchEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
