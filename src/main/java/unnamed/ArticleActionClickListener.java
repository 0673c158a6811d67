package unnamed;

import android.view.View;

import org.renvonor.android.ui.ArticleActivity_;

/**
 * Same forwarding as ArticleViewClickListener: the clicked view goes to onToolbarClick.
 */
public class ArticleActionClickListener
    implements View.OnClickListener
{
    final ArticleActivity_ activity;

    public ArticleActionClickListener(ArticleActivity_ object) {
        activity = object;
    }

    @Override
    public void onClick(View view) {
        activity.onToolbarClick(view);
    }
}
