/*
 * Carries one article between the API, the "articles" table and Android components. Gson fills the
 * fields from JSON, with SerializedName mapping snake_case keys such as read_count to the
 * camelCase fields. writeToParcel and CREATOR move the same twelve fields through a Parcel, and
 * the accessors read and replace them one at a time. The read order in CREATOR must match the
 * write order in writeToParcel field for field. QUERY_COLUMNS lists the columns in that same field
 * order.
 */
package org.renvonor.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import com.google.gson.annotations.SerializedName;

/**
 * An article as the API sends it and the "articles" table keeps it.
 */
public class EArticle implements Parcelable {

	/**
	 * Column names of the "articles" table. EArticleHelper.fromCursor reads QUERY_COLUMNS by
	 * position.
	 */
	public static class Columns implements BaseColumns {
		public static final String TABLE_NAME = "articles";
		/**
		 * Positions matter because readers index the cursor by them, so inserting a column in the
		 * middle changes the index of every later one.
		 */
		public static final String[] QUERY_COLUMNS = new String[] {
			"aid", "author", "thumbnail", "title", "summary", "content", "read_count", "wx_url", "url", "create_time", "update_time", "head_picture"
		};
	}

	private String aid;
	private String author;
	private String thumbnail;
	private String title;
	private String summary;
	private String content;
	/**
	 * The read count is kept as text, exactly as the key read_count arrives, not parsed into a
	 * number.
	 */
	@SerializedName("read_count")
	private String readCount;
	@SerializedName("wx_url")
	private String wxUrl;
	private String url;
	@SerializedName("create_time")
	private long createTime;
	@SerializedName("update_time")
	private long updateTime;
	@SerializedName("head_picture")
	private String headPicture;

	/**
	 * Rebuilds an article by reading fields in exactly the order writeToParcel wrote them. Parcel
	 * values carry no names, so swapping two reads would put one field's value into another or
	 * misread the longs.
	 */
	public static final Creator<EArticle> CREATOR = new Creator<EArticle>() {
		@Override
		public EArticle createFromParcel(Parcel in) {
			EArticle article = new EArticle();
			article.aid = in.readString();
			article.author = in.readString();
			article.thumbnail = in.readString();
			article.title = in.readString();
			article.summary = in.readString();
			article.content = in.readString();
			article.readCount = in.readString();
			article.wxUrl = in.readString();
			article.url = in.readString();
			article.createTime = in.readLong();
			article.updateTime = in.readLong();
			article.headPicture = in.readString();
			return article;
		}

		@Override
		public EArticle[] newArray(int size) {
			// Used when a Parcel holds an array of articles; the slots start null and CREATOR
			// fills them.
			return new EArticle[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries only strings and longs, no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(aid);
		dest.writeString(author);
		dest.writeString(thumbnail);
		dest.writeString(title);
		dest.writeString(summary);
		dest.writeString(content);
		dest.writeString(readCount);
		dest.writeString(wxUrl);
		dest.writeString(url);
		dest.writeLong(createTime);
		dest.writeLong(updateTime);
		dest.writeString(headPicture);
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReadCount() {
		return readCount;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public String getWxUrl() {
		return wxUrl;
	}

	public void setWxUrl(String wxUrl) {
		this.wxUrl = wxUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getHeadPicture() {
		return headPicture;
	}

	public void setHeadPicture(String headPicture) {
		this.headPicture = headPicture;
	}
}
