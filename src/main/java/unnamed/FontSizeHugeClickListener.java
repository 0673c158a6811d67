/*
 * Forwards each click's view to the activity's onFontSizeClicked; the Back, Medium, Normal and
 * Small listeners do the same, so that method tells them apart by the view.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.FontSizeAdjustActivity_;

public class FontSizeHugeClickListener
    implements View.OnClickListener
{
    final FontSizeAdjustActivity_ activity;

    public FontSizeHugeClickListener(FontSizeAdjustActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFontSizeClicked(view);
    }
}
