package unnamed;

import org.renvonor.android.bean.EArticle;
import org.renvonor.android.ui.ArticleActivity_;

/**
 * Defers applying an article read from the database, captured when this is constructed.
 */
public class ArticleUpdateFromDBRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final EArticle article;

    public ArticleUpdateFromDBRunnable(ArticleActivity_ object, EArticle earticle) {
        activity = object;
        article = earticle;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperUpdateFromDB(activity, article);
    }
}
