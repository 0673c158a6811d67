/*
 * A runnable that keeps an activity and a string, both fixed when built, and on each run passes
 * them to ArticleActivity_.callSuperLoadArticleFromDB.
 */
package unnamed;

import org.renvonor.android.ui.ArticleActivity_;

public class LoadArticleFromDBRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final String text;

    public LoadArticleFromDBRunnable(ArticleActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperLoadArticleFromDB(activity, text);
    }
}
