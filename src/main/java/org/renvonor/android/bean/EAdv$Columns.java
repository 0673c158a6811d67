package org.renvonor.android.bean;

import android.provider.BaseColumns;

/**
 * Column names and SQL for the "adv" table. _ID comes from BaseColumns.
 */
public class EAdv$Columns implements BaseColumns {
	public static final String TABLE_NAME = "adv";
	public static final String EID = "eid";
	public static final String ADV_URL = "adv_url";
	public static final String ADV_PIC = "adv_pic";
	public static final String CREATE_TIME = "create_time";
	public static final String UPDATE_TIME = "update_time";
	public static final String[] QUERY_COLUMNS = new String[] {
		EID, ADV_URL, ADV_PIC, CREATE_TIME, UPDATE_TIME
	};
	/**
	 * The times are TEXT, so create_time sorts as text; for example, "9" sorts after "10".
	 */
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " 
			+ TABLE_NAME + "(" 
			+ _ID + " INTEGER PRIMARY KEY," 
			+ EID +" TEXT," 
			+ ADV_URL +" TEXT,"
			+ ADV_PIC + " TEXT,"
			+ CREATE_TIME + " TEXT,"
			+ UPDATE_TIME +" TEXT" 
			+ ");";
	public static final String DEFAULT_SORT_ORDER = CREATE_TIME + " desc";
	/**
	 * Positions within QUERY_COLUMNS.
	 */
	public static final int EID_INDEX = 0;
	public static final int ADV_URL_INDEX = 1;
	public static final int ADV_PIC_INDEX = 2;
	public static final int CREATE_TIME_INDEX = 3;
	public static final int UPDATE_TIME_INDEX = 4;
	
}
