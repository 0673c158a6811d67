/*
 * Passes each click's view to the activity's onToolbarClick, which ArticleShareClickListener also
 * feeds, so that method tells the two apart only by the view.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.ArticleActivity_;

public class ArticleCloseClickListener
    implements View.OnClickListener
{
    final ArticleActivity_ activity;

    public ArticleCloseClickListener(ArticleActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onToolbarClick(view);
    }
}
