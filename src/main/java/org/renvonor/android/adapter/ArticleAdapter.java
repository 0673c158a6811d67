/*
 * Binds a list of articles to rows that show title, author, summary, thumbnail, date and read
 * count, with optional keyword highlighting. Each notifyDataSetChanged reloads the set of
 * collected article ids from CollectionHelper. bindTitle uses that set to put a vertically centred
 * icon span in front of collected titles. The set is empty until the first notify, so no icons
 * appear before then. Highlighting parses the text as HTML and passes it to
 * FontUtil.formatHighlight with the keywords from setHightlight.
 */
package org.renvonor.android.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.renvonor.android.R;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.database.CollectionHelper;
import org.renvonor.android.util.DateUtil;
import org.renvonor.android.util.FontUtil;

import unnamed.ArticleViewHolder;

public class ArticleAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<EArticle> articles;
	private Set<String> highlightKeywords;
	private boolean highlightEnabled;
	private Set<String> collectionAids;
	private CenteredImageSpan collectionIcon;

	public ArticleAdapter(Context context, List<EArticle> articles,
			boolean highlightEnabled) {
		super();
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.articles = articles;
		this.highlightEnabled = highlightEnabled;
		this.collectionAids = new HashSet<String>();
		this.collectionIcon = new CenteredImageSpan(context, R.drawable.ic_collection_small);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ArticleViewHolder holder;
		// A recycled row already holds its views in its tag, so findViewById runs only when a row
		// is first inflated.
		if (view == null) {
			holder = new ArticleViewHolder(this);
			view = inflater
					.inflate(R.layout.cell_article_item, null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.summary = (TextView) view.findViewById(R.id.summary);
			holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
			holder.author = (TextView) view.findViewById(R.id.author);
			holder.date = (TextView) view.findViewById(R.id.date);
			holder.readCount = (TextView) view.findViewById(R.id.read_count);
			holder.divider = view.findViewById(R.id.divider);
			view.setTag(holder);
		} else {
			holder = (ArticleViewHolder) view.getTag();
		}

		EArticle article = (EArticle) getItem(position);

		holder.date.setText(DateUtil.parseDate(article.getCreateTime()));
		String readCount = context.getString(R.string.read_count) + article.getReadCount();
		holder.readCount.setText(readCount);
		ImageLoader.getInstance().displayImage(
				article.getThumbnail(), holder.thumbnail);
		holder.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

		bindTitle(holder.title, article.getAid(), article.getTitle());
		bindText(holder.author, article.getAuthor());
		bindText(holder.summary, article.getSummary());

		return view;
	}

	public void updateList(List<EArticle> list) {
		this.articles = list;
		notifyDataSetChanged();
	}

	/**
	 * The new articles are added into the list object the adapter already holds, which is the same
	 * list passed to the constructor or to updateList, so the caller's list grows too. A null
	 * argument is ignored.
	 */
	public void appendList(List<EArticle> list) {
		if (list != null) {
			if (this.articles == null) {
				this.articles = new ArrayList<EArticle>(list.size());
			}
			this.articles.addAll(list);
			notifyDataSetChanged();
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return articles == null ? 0 : articles.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null, not an exception, for a position out of range or a null list.
		return (articles != null && position > -1 && position < articles.size()) ? articles
				.get(position) : null;
	}

	/**
	 * Searches the list in order and returns the index of the first article whose aid matches.
	 * Returns -1 if none matches or the list is null.
	 */
	public int findItemByAid(String aid) {
		if (articles != null) {
			final int count = articles.size();
			for (int i = 0; i < count; i++) {
				if (articles.get(i).getAid().equals(aid)) {
					return i;
				}
			}
		}

		return -1;
	}

	public List<EArticle> getList() {
		return articles;
	}

	/**
	 * Only stores the keywords, so rows already on screen keep their old highlighting until they
	 * are bound again.
	 */
	public void setHightlight(Set<String> keywords) {
		this.highlightKeywords = keywords;
	}

	private void bindText(TextView view, String text) {
		if (highlightEnabled) {
			if (TextUtils.isEmpty(text)) {
				view.setText("");
			} else {
				// The trimmed text is parsed as HTML before highlighting, so tags in it are
				// rendered rather than shown as text.
				SpannableStringBuilder builder = new SpannableStringBuilder(
						Html.fromHtml(text.trim()));
				view.setText(FontUtil.formatHighlight(context, builder,
						highlightKeywords));
			}
		} else {
			view.setText(text);
		}
	}

	private void bindTitle(TextView view, String aid, String title) {
		if (collectionAids.contains(aid)) {
			// The icon span covers the first of the two spaces, and the second space separates the
			// icon from the title.
			SpannableStringBuilder ssb = new SpannableStringBuilder("  ");
			ssb.setSpan(collectionIcon, 0, 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Without highlighting, the title is appended as plain text and is not parsed as HTML.
			if (TextUtils.isEmpty(title) || !highlightEnabled) {
				view.setText(ssb.append(title));
			} else {
				ssb.append(Html.fromHtml(title.trim()));
				view.setText(FontUtil.formatHighlight(context, ssb,
						highlightKeywords));
			}
		} else {
			bindText(view, title);
		}
	}

	public void updateCollectionAids() {
		// A new set replaces the old one, so the aids of articles that are no longer collected
		// drop out.
		collectionAids = new HashSet<String>();
		for (EArticle article : CollectionHelper.query(context)) {
			collectionAids.add(article.getAid());
		}
	}

	// Image span that centers the collection icon vertically against the text.
	public class CenteredImageSpan extends ImageSpan {
		public CenteredImageSpan(Context context, int resourceId) {
			super(context, resourceId);
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end,
				Paint.FontMetricsInt fm) {
			Drawable d = getDrawable();
			Rect rect = d.getBounds();
			if (fm != null) {
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int drHeight = rect.bottom - rect.top;

				// Makes the line box exactly as tall as the drawable, with its centre a quarter of
				// the font height above the baseline. For a font height of 40 and a drawable
				// height of 24, ascent is -(10 + 12) = -22 and descent is 12 - 10 = 2.
				fm.ascent = -(fontHeight / 4 + drHeight / 2);
				fm.descent = drHeight / 2 - fontHeight / 4;
				fm.top = fm.ascent;
				fm.bottom = fm.descent;
			}
			return rect.right;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end,
				float x, int top, int y, int bottom, Paint paint) {
			Drawable drawable = getDrawable();
			canvas.save();
			// Centres the drawable between top and bottom. With top 0, bottom 40 and a drawable
			// bottom of 24, the drawable is drawn at y 8.
			int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
			canvas.translate(x, transY);
			drawable.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public void notifyDataSetChanged() {
		// The collected ids are refreshed before observers are told, so rows that are bound again
		// see the current collection state.
		updateCollectionAids();
		super.notifyDataSetChanged();
	}

 }
