/*
 * Holds an activity and an article, both fixed when built, and on each run passes them to
 * ArticleActivity_.callSuperUpdateFromServer; it adds no logic of its own.
 */
package unnamed;

import org.renvonor.android.bean.EArticle;
import org.renvonor.android.ui.ArticleActivity_;

public class ArticleUpdateFromServerRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final EArticle article;

    public ArticleUpdateFromServerRunnable(ArticleActivity_ activity, EArticle article) {
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperUpdateFromServer(activity, article);
    }
}
