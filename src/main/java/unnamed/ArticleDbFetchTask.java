package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.ArticleActivity_;

/**
 * Database counterpart of ArticleFetchTask, taking the same constructor arguments.
 */
public class ArticleDbFetchTask extends Task
{
    final ArticleActivity_ activity;
    final String sourceUrl;

    public ArticleDbFetchTask(ArticleActivity_ object, String s, int i, String s1, String s2) {
        super(s, i, s1);
        activity = object;
        sourceUrl = s2;
    }

    @Override
    public void execute() {
        try {
            ArticleActivity_.callSuperLoadFromDBImp(activity, sourceUrl);
            return;
        }
        catch (Throwable throwable) {
            // Any failure goes to the default uncaught handler so it is not swallowed by the
            // executor.
            Thread.UncaughtExceptionHandler uncaughtexceptionhandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread thread = Thread.currentThread();
            uncaughtexceptionhandler.uncaughtException(thread, throwable);
        }
        return;
    }
}
