/*
 * Extends ArticleAdapter with a pinned header row in front of the articles, for a pinned-section
 * list. items mirrors the article list as one type-1 head followed by one type-0 row per article.
 * getCount, getItem and getItemViewType all index into items, so each position is one more than
 * the matching article's index. Article rows are drawn by ArticleAdapter.getView, whose getItem
 * call goes through this class's override.
 */
package org.renvonor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renvonor.android.R;
import org.renvonor.android.bean.EArticle;
import de.halfbit.pinnedsection.PinnedSectionListView.PinnedSectionListAdapter;

import unnamed.PinnedHeadViewHolder;
import unnamed.PinnedListItem;

public class PinnedHeadArticleAdapter extends ArticleAdapter implements PinnedSectionListAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<PinnedListItem> items;

	public PinnedHeadArticleAdapter(Context context, List<EArticle> articles, boolean highlightEnabled) {
		super(context, articles, highlightEnabled);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = buildItems(articles);
	}

	// View type 1 is the pinned head row, 0 an article row.
	private List<PinnedListItem> buildItems(List<EArticle> articles) {
		// A null article list gives null items, and getCount then reports zero instead of showing
		// a head on its own.
		List<PinnedListItem> results = null;
		if (articles != null) {
			results = new ArrayList<PinnedListItem>();
			PinnedListItem head = new PinnedListItem(1, null);
			results.add(head);
			for (EArticle article : articles) {
				PinnedListItem temp = new PinnedListItem(0, article);
				results.add(temp);
			}
		}

		return results;
	}

	// The rows are rebuilt from the current articles before observers hear of a change, so that
	// updateList and appendList show the new articles.
	@Override
	public void notifyDataSetChanged() {
		// ArticleAdapter.notifyDataSetChanged then reloads the collected ids before observers are
		// told.
		this.items = buildItems(getList());
		super.notifyDataSetChanged();
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// A position out of range gets -1, which isItemViewTypePinned treats as not pinned.
		return items != null && position >= 0 && position < items.size() ? items.get(position).viewType : -1;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (getItemViewType(position) == 1) {
			PinnedHeadViewHolder holder;
			if (view == null) {
				holder = new PinnedHeadViewHolder(this);
				view = inflater.inflate(R.layout.cell_pinned_head, null);
				holder.title = (TextView) view.findViewById(R.id.pinned_head);
				holder.count = (TextView) view.findViewById(R.id.pinned_count);
				view.setTag(holder);
			} else {
				holder = (PinnedHeadViewHolder) view.getTag();
			}

			holder.title.setText(context.getText(R.string.you_can_also_like));
			// Shows the number of articles, not counting the head row, with non-breaking spaces
			// around it.
			holder.count.setText("共\u00A0" + getArticleCount() + "\u00A0篇");
		} else {
			// ArticleAdapter.getView shows the divider only at position 0, which here is the head
			// row, so every article row is bound with its divider hidden.
			view = super.getView(position, view, parent);
		}

		return view;
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return (items != null && position >= 0 && position < items.size()) ? items.get(position).article : null;
	}

	public int getArticleCount() {
		return this.getList() == null ? 0 : this.getList().size();
	}

}
