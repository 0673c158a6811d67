package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.renvonor.android.adapter.ArticleAdapter;

/**
 * The views of one cell_article_item row, kept in the row's tag by ArticleAdapter.getView.
 */
public class ArticleViewHolder {
    final ArticleAdapter adapter;
    public TextView title;
    public TextView summary;
    public ImageView thumbnail;
    public TextView author;
    public TextView date;
    public TextView readCount;
    public View divider;

    public ArticleViewHolder(ArticleAdapter adapter) {
        this.adapter = adapter;
    }
}
