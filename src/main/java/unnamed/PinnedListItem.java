package unnamed;

import org.renvonor.android.bean.EArticle;

/**
 * One row of PinnedHeadArticleAdapter: its view type (1 the pinned head, 0 an article) and the
 * article, null for the head.
 */
public class PinnedListItem {
    public final int viewType;
    public final EArticle article;

    public PinnedListItem(int viewType, EArticle article) {
        this.viewType = viewType;
        this.article = article;
    }
}
