package unnamed;

import org.renvonor.android.ui.ArticleActivity_;

/**
 * Defers loading the article from the server for the text captured at construction.
 */
public class LoadArticleFromServerRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final String text;

    public LoadArticleFromServerRunnable(ArticleActivity_ object, String s) {
        activity = object;
        text = s;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperLoadArticleFromServer(activity, text);
    }
}
