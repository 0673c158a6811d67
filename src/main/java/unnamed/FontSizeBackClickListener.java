package unnamed;

import android.view.View;

import org.renvonor.android.ui.FontSizeAdjustActivity_;

/**
 * Same forwarding as FontSizeHugeClickListener: the clicked view goes to onFontSizeClicked.
 */
public class FontSizeBackClickListener
    implements View.OnClickListener
{
    final FontSizeAdjustActivity_ activity;

    public FontSizeBackClickListener(FontSizeAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFontSizeClicked(view);
    }
}
