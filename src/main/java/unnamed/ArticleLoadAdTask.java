package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.ArticleActivity_;

/**
 * Runs the activity's ad loading as a background executor task.
 */
public class ArticleLoadAdTask extends Task
{
    final ArticleActivity_ activity;

  public ArticleLoadAdTask(ArticleActivity_ object, String s, int i, String s1) {
        super(s, i, s1);
        activity = object;
    }

    @Override
    public void execute() {
        try {
            ArticleActivity_.callSuperLoadAd(activity);
            return;
        }
        catch (Throwable throwable) {
            // Failures go to the default uncaught handler instead of being lost in the executor's
            // thread.
            Thread.UncaughtExceptionHandler uncaughtexceptionhandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread thread = Thread.currentThread();
            uncaughtexceptionhandler.uncaughtException(thread, throwable);
        }
        return;
    }
}
