/*
 * Tints an image view with the alpha_30 colour while it is pressed, giving touch feedback without
 * a separate pressed drawable.
 */
package org.renvonor.android.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.renvonor.android.R;

public class SkipImage extends ImageView {
    private int pressedColor;

    public SkipImage(Context context) {
        super(context);
        initPressedColor();
    }

    public SkipImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPressedColor();
    }

    public SkipImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPressedColor();
    }

    private void initPressedColor() {
        // Resolved once at construction, so later resource changes do not reach an existing view.
        pressedColor = getContext().getResources().getColor(R.color.alpha_30);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable-state change, so the tint follows press and release. SRC_ATOP
        // paints the colour only over the image's opaque pixels.
        if (isPressed()) {
            setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
