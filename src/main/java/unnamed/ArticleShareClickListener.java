package unnamed;

import android.view.View;

import org.renvonor.android.ui.ArticleActivity_;

/**
 * Same forwarding as ArticleCloseClickListener: the clicked view goes to onToolbarClick.
 */
public class ArticleShareClickListener
    implements View.OnClickListener
{
    final ArticleActivity_ activity;

    public ArticleShareClickListener(ArticleActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onToolbarClick(view);
    }
}
