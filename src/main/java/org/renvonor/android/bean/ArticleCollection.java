/*
 * Defines the SQLite schema for saved articles: the collections table, its column names and
 * projection, a trigger that copies edits to articles into the saved copies, and the cursor
 * position of each column. Callers build SQL from these strings and read cursors with the *_INDEX
 * values. Those positions hold only for a query that uses QUERY_COLUMNS or COLLECT_QUERY_COLUMNS.
 */
package org.renvonor.android.bean;

import android.provider.BaseColumns;

/**
 * No fields of its own; it holds the table schema in the nested Columns.
 */
public class ArticleCollection {

	public static class Columns implements BaseColumns {
		public static final String TABLE_NAME = "collections";
		public static final String AID = "aid";
		public static final String AUTHOR = "author";
		public static final String THUMBNAIL = "thumbnail";
		public static final String TITLE = "title";
		public static final String SUMMARY = "summary";
		public static final String CONTENT = "content";
		public static final String READ_COUNT = "read_count";
		public static final String WX_URL = "wx_url";
		public static final String URL = "url";
		public static final String CREATE_TIME = "create_time";
		public static final String UPDATE_TIME = "update_time";
		public static final String HEAD_PICTURE = "head_picture";
		public static final String COLLECT_TIME = "collect_time";
		/**
		 * The _ID column is left out, so position 0 is aid. Each *_INDEX constant below is its
		 * column's position in this array, so reordering the array means renumbering the
		 * constants.
		 */
		public static final String[] QUERY_COLUMNS = new String[] {
			AID, AUTHOR, THUMBNAIL, TITLE, SUMMARY, CONTENT, READ_COUNT,
			WX_URL, URL, CREATE_TIME, UPDATE_TIME, HEAD_PICTURE, COLLECT_TIME
		};
		public static final String[] COLLECT_QUERY_COLUMNS = new String[] {
			AID, AUTHOR, THUMBNAIL, TITLE, SUMMARY, CONTENT, READ_COUNT,
			WX_URL, URL, CREATE_TIME, UPDATE_TIME, HEAD_PICTURE, COLLECT_TIME
		};
		/**
		 * Every column except _ID is declared TEXT, so read_count and the time columns are stored
		 * with text affinity.
		 */
		public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " 
			+ TABLE_NAME + "(" 
			+ _ID + " INTEGER PRIMARY KEY," 
			+ AID +" TEXT," 
			+ AUTHOR +" TEXT," 
			+ THUMBNAIL +" TEXT," 
			+ TITLE +" TEXT," 
			+ SUMMARY +" TEXT," 
			+ CONTENT +" TEXT," 
			+ READ_COUNT +" TEXT," 
			+ WX_URL +" TEXT," 
			+ URL +" TEXT," 
			+ CREATE_TIME +" TEXT,"
			+ UPDATE_TIME +" TEXT,"
			+ HEAD_PICTURE +" TEXT,"
			+ COLLECT_TIME +" TEXT"
			+ ");";
		/**
		 * Copies every field except collect_time from the updated row (new.*) onto the collections
		 * rows that share its aid, so each saved copy keeps its own collect time.
		 */
		public static final String TRIGGER_CONTENT_SQL = "UPDATE collections SET " + 
				AUTHOR + " = new.author, " +
				THUMBNAIL + " = new.thumbnail, " +
				TITLE + " = new.title, " +
				SUMMARY + " = new.summary, " +
				CONTENT + " = new.content, " +
				READ_COUNT + " = new.read_count, " +
				WX_URL + " = new.wx_url, " +
				URL + " = new.url, " + 
				CREATE_TIME + " = new.create_time, " + 
				UPDATE_TIME + " = new.update_time, " + 
				HEAD_PICTURE + " = new.head_picture " + 
				"WHERE " + AID + " = new.aid;";
		/**
		 * Fires after any update on the articles table, not on collections. The trigger name in
		 * this statement must stay equal to TRIGGER_NAME.
		 */
		public static final String CREATE_TRIGGER_SQL = "CREATE TRIGGER update_trigger " +
				"AFTER UPDATE ON articles " +
				"BEGIN " +
				TRIGGER_CONTENT_SQL + " " +
				"END;";
		public static final String TRIGGER_NAME = "update_trigger";
		/**
		 * Puts the most recently saved articles first.
		 */
		public static final String DEFAULT_SORT_ORDER = COLLECT_TIME + " desc";
		public static final int AID_INDEX = 0;
		public static final int AUTHOR_INDEX = 1;
		public static final int THUMBNAIL_INDEX = 2;
		public static final int TITLE_INDEX = 3;
		public static final int SUMMARY_INDEX = 4;
		public static final int CONTENT_INDEX = 5;
		public static final int READ_COUNT_INDEX = 6;
		public static final int WX_URL_INDEX = 7;
		public static final int URL_INDEX = 8;
		public static final int CREATE_TIME_INDEX = 9;
		public static final int UPDATE_TIME_INDEX = 10;
		public static final int HEAD_PICTURE_INDEX = 11;
		public static final int COLLECT_TIME_INDEX = 12;
	}
}
