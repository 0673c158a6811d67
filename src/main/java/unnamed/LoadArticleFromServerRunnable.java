/*
 * Keeps an activity and a string, both final, and on each run hands them to
 * ArticleActivity_.callSuperLoadArticleFromServer without any other work.
 */
package unnamed;

import org.renvonor.android.ui.ArticleActivity_;

public class LoadArticleFromServerRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final String text;

    public LoadArticleFromServerRunnable(ArticleActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperLoadArticleFromServer(activity, text);
    }
}
