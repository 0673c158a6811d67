package unnamed;

import android.view.View;

import org.renvonor.android.ui.FontSizeAdjustActivity_;

/**
 * Same forwarding as FontSizeHugeClickListener: the clicked view goes to onFontSizeClicked.
 */
public class FontSizeSmallClickListener
    implements View.OnClickListener
{
    final FontSizeAdjustActivity_ activity;

    public FontSizeSmallClickListener(FontSizeAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFontSizeClicked(view);
    }
}
