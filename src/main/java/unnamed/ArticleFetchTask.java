package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.ArticleActivity_;

public class ArticleFetchTask extends Task
{
    final ArticleActivity_ activity;
    final String sourceUrl;

    /**
     * s, i and s1 are the executor's task id, delay in milliseconds and serial key.
     */
    public ArticleFetchTask(ArticleActivity_ object, String s, int i, String s1, String s2) {
        super(s, i, s1);
        activity = object;
        sourceUrl = s2;
    }

    @Override
    public void execute() {
        try {
            ArticleActivity_.callSuperLoadFromServerImp(activity, sourceUrl);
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
