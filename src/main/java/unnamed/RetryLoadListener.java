package unnamed;

import android.view.View;

import org.renvonor.android.ui.ArticleActivity;

/**
 * The retry button of the article page loads the article from the server again.
 */
public class RetryLoadListener implements View.OnClickListener {
    final ArticleActivity activity;

    public RetryLoadListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadArticleFromServer(ArticleActivity.getArticle(activity).getAid());
    }
}
