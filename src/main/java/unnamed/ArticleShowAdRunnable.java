/*
 * A runnable that keeps an activity and an EAdv and, when run, passes both to
 * ArticleActivity_.callSuperShowAd, doing nothing else with them.
 */
package unnamed;

import org.renvonor.android.bean.EAdv;
import org.renvonor.android.ui.ArticleActivity_;

public class ArticleShowAdRunnable
    implements Runnable
{
    final ArticleActivity_ activity;
    final EAdv adv;

    public ArticleShowAdRunnable(ArticleActivity_ activity, EAdv adv) {
        this.activity = activity;
        this.adv = adv;
    }

    @Override
    public void run() {
        ArticleActivity_.callSuperShowAd(activity, adv);
    }
}
