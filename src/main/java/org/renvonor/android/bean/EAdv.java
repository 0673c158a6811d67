/*
 * Models one ad. Gson fills the fields from JSON keys such as id and ad_url, and the nested
 * Columns describes the adv table that stores them. The projection order matches the *_INDEX
 * values.
 */
package org.renvonor.android.bean;

import android.provider.BaseColumns;

import com.google.gson.annotations.SerializedName;

public class EAdv {

	/**
	 * The JSON key id lands in eid, which corresponds to the eid column.
	 */
	@SerializedName("id")
	private String eid;
	
	@SerializedName("ad_url")
	private String advUrl;
	
	@SerializedName("ad_pic")
	private String advPic;
	
	/**
	 * Parsed as longs, and missing keys leave them at 0. EAdv.Columns stores these times as TEXT.
	 */
	@SerializedName("create_time")
	private long createTime;
	
	@SerializedName("update_time")
	private long updateTime;

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getAdvUrl() {
		return advUrl;
	}

	public void setAdvUrl(String advUrl) {
		this.advUrl = advUrl;
	}

	public String getAdvPic() {
		return advPic;
	}

	public void setAdvPic(String advPic) {
		this.advPic = advPic;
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

	/**
	 * The column names differ from the JSON keys in the annotations above, for example JSON ad_url
	 * against column adv_url.
	 */
	public static class Columns implements BaseColumns {
		public static final String TABLE_NAME = "adv";
		public static final String EID = "eid";
		public static final String ADV_URL = "adv_url";
		public static final String ADV_PIC = "adv_pic";
		public static final String CREATE_TIME = "create_time";
		public static final String UPDATE_TIME = "update_time";
		/**
		 * _ID is left out, so EID_INDEX 0 through UPDATE_TIME_INDEX 4 are positions in this array,
		 * and the two must change together.
		 */
		public static final String[] QUERY_COLUMNS = new String[] {
			EID, ADV_URL, ADV_PIC, CREATE_TIME, UPDATE_TIME
		};
		public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " 
				+ TABLE_NAME + "(" 
				+ _ID + " INTEGER PRIMARY KEY," 
				+ EID +" TEXT," 
				+ ADV_URL +" TEXT,"
				+ ADV_PIC + " TEXT,"
				+ CREATE_TIME + " TEXT,"
				+ UPDATE_TIME +" TEXT" 
				+ ");";
		/**
		 * Sorts in descending order on create_time.
		 */
		public static final String DEFAULT_SORT_ORDER = CREATE_TIME + " desc";
		public static final int EID_INDEX = 0;
		public static final int ADV_URL_INDEX = 1;
		public static final int ADV_PIC_INDEX = 2;
		public static final int CREATE_TIME_INDEX = 3;
		public static final int UPDATE_TIME_INDEX = 4;
	
	}
}
