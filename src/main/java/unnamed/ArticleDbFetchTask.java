/*
 * Background-executor task whose execute runs the article activity's database load for sourceUrl
 * through callSuperLoadFromDBImp.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor.Task;
import org.renvonor.android.ui.ArticleActivity_;

public class ArticleDbFetchTask extends Task
{
    final ArticleActivity_ activity;
    final String sourceUrl;

    public ArticleDbFetchTask(ArticleActivity_ activity, String id, int delay, String serial, String sourceUrl) {
        super(id, delay, serial);
        this.activity = activity;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void execute() {
        try {
            ArticleActivity_.callSuperLoadFromDBImp(activity, sourceUrl);
            return;
        }
        catch (Throwable throwable) {
            // Any failure, errors included, goes to the default uncaught-exception handler on the
            // executor's thread instead of propagating out of execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
        return;
    }
}
