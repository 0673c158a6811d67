package unnamed;

import org.renvonor.android.bean.EArticle;
import org.renvonor.android.ui.ArticleActivity_;

/**
 * Defers applying a server-fetched article; the article reference is fixed when this is
 * constructed.
 */
public class ArticleContentRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final EArticle article;

    public ArticleContentRunnable(ArticleActivity_ object, EArticle earticle) {
        activity = object;
        article = earticle;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperUpdateFromServer(activity, article);
    }
}
