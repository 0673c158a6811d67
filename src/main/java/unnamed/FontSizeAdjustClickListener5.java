package unnamed;

import android.view.View;

import org.renvonor.android.ui.FontSizeAdjustActivity_;

/**
 * Same forwarding as FontSizeAdjustClickListener: the clicked view goes to onFontSizeClicked.
 */
public class FontSizeAdjustClickListener5
    implements View.OnClickListener
{
    final FontSizeAdjustActivity_ activity;

    public FontSizeAdjustClickListener5(FontSizeAdjustActivity_ object) {
        activity = object;
    }

    @Override
    public void onClick(View view) {
        activity.onFontSizeClicked(view);
    }
}
