package unnamed;

import android.widget.TextView;

import org.renvonor.android.adapter.PinnedHeadArticleAdapter;

/**
 * Views of the pinned head row (cell_pinned_head), kept as the row's tag.
 */
public class PinnedHeadViewHolder {
    final PinnedHeadArticleAdapter adapter;
    public TextView title;
    public TextView count;

    public PinnedHeadViewHolder(PinnedHeadArticleAdapter adapter) {
        this.adapter = adapter;
    }
}
