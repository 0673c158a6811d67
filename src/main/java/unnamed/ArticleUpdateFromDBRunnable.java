/*
 * Holds an activity and an article, both fixed at construction, and on each run hands them to
 * ArticleActivity_.callSuperUpdateFromDB, so every run repeats the same call.
 */
package unnamed;

import org.renvonor.android.bean.EArticle;
import org.renvonor.android.ui.ArticleActivity_;

public class ArticleUpdateFromDBRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final EArticle article;

    public ArticleUpdateFromDBRunnable(ArticleActivity_ activity, EArticle article) {
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperUpdateFromDB(activity, article);
    }
}
