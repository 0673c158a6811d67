/*
 * Static helpers that move article objects to and from rows of the "collections" table through the
 * shared DatabaseHelper singleton, matching rows by their aid column. Reads open a cursor, turn
 * each row into an article with fromCursor by column position, and close the cursor. Writes build
 * ContentValues with one of three builders, and the builder chosen decides which columns get
 * overwritten. Bulk writes pass parallel arrays of values, where clauses and arguments to
 * DatabaseHelper, which runs them in one transaction and returns either the number of statements
 * run or 0 after a failure.
 */
package org.renvonor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.renvonor.android.bean.ArticleCollection.Columns;
import org.renvonor.android.bean.DBOpUnit;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.util.DebugLog;

public class CollectionHelper {
	/**
	 * Returns every row in table order. When there are no rows the result is the immutable
	 * Collections.emptyList, so callers must not add to it.
	 */
	public static List<EArticle> query(Context ctx) {
		List<EArticle> res = Collections.emptyList();
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("collections",
				Columns.QUERY_COLUMNS, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				res = new ArrayList<EArticle>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					EArticle q = fromCursor(cursor);
					res.add(q);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return res;
	}
	
	/**
	 * Walks the rows the same way as query(Context), but uses COLLECT_QUERY_COLUMNS and puts the
	 * newest collect_time first. Since fromCursor reads by position, that column set must begin
	 * with the same twelve columns in the same order.
	 */
	public static List<EArticle> queryDESC(Context ctx) {
		List<EArticle> res = Collections.emptyList();
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("collections",
				Columns.COLLECT_QUERY_COLUMNS, 
				null,
				null, 
				"collect_time desc");
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				res = new ArrayList<EArticle>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					EArticle q = fromCursor(cursor);
					res.add(q);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return res;
	}

	/**
	 * SQLite reads the limit "a,b" as offset a and count b, so page is the number of rows to skip,
	 * not a page index: page 20 with size 10 gives the 21st to 30th rows, newest collect_time
	 * first.
	 */
	public static List<EArticle> query(Context ctx, int page, int size) {
		List<EArticle> res = Collections.emptyList();
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("collections",
				Columns.QUERY_COLUMNS, 
				null, 
				null, 
				null,
				null, 
				"collect_time desc",
				String.valueOf(page) + ","
						+ String.valueOf(size));
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				res = new ArrayList<EArticle>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					EArticle q = fromCursor(cursor);
					res.add(q);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return res;
	}

	/**
	 * Returns the first row whose aid equals eid, or null when no row matches or the query gives
	 * no cursor.
	 */
	public static EArticle query(Context ctx, String eid) {
		EArticle res = null;
		String selection = "aid = ?";
		String[] selectionArgs = new String[] { eid };
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("collections",
				Columns.QUERY_COLUMNS, selection, selectionArgs, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				EArticle q = fromCursor(cursor);
				res = q;
			}
			cursor.close();
		}
		return res;
	}
	
	/**
	 * Returns how many rows carry this aid rather than a flag, so a value above 1 means
	 * duplicates; it also returns 0 when the query gives no cursor.
	 */
	public static int isExist(Context ctx, String eid) {
		String selection = "aid = ?";
		String[] selectionArgs = new String[] { eid };
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("collections",
				Columns.QUERY_COLUMNS, selection, selectionArgs, null);
		if (cursor != null) {
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
		return 0;
	}

	/**
	 * When no row has the article's aid, inserts it with its collect time and returns the new row
	 * id, or -1 if the insert fails. Otherwise it returns how many rows update changed. The values
	 * that include collect_time are used only on the insert path, so an existing row keeps its
	 * earlier collect_time.
	 */
	public static long insert(Context ctx, EArticle article, long collectTime) {
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		String selection = "aid = ?";
		String[] selectionArgs = new String[] { article.getAid() };
		Cursor cursor = dbHelper.query("collections",
				Columns.QUERY_COLUMNS, selection, selectionArgs, null);
		ContentValues values = getContentValues(article);
		values.put("collect_time", String.valueOf(collectTime));
		int existing = cursor.getCount();
		cursor.close();
		if (existing < 1) { // no exist
			return dbHelper.insert("collections", values);
		} else { // update
			return update(ctx, article.getAid(), article);
		}
	}

	/**
	 * Inserts every article as a new row without checking for an existing aid and without
	 * collect_time, so those rows hold null there. Returns the list size, or 0 when a failure
	 * rolled the batch back.
	 */
	public static int insert(Context ctx, List<EArticle> articles) {
		if (articles == null || articles.size() <= 0)
			return 0;
		int count = articles.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		ContentValues[] valuesArray = new ContentValues[articles.size()];
		for (int i = 0; i < count; i++) {
			valuesArray[i] = getContentValues(articles.get(i));
		}
		return dbHelper.insert("collections", valuesArray);
	}

	/**
	 * Removes every row of the table and returns the number deleted.
	 */
	public static int delete(Context ctx) {
		return DatabaseHelper.getInstance(ctx).delete("collections", null,
				null);
	}
	
	/**
	 * A null eid deletes nothing and returns 0 without reaching the database.
	 */
	public static int delete(Context ctx, String eid) {
		return eid != null ? DatabaseHelper.getInstance(ctx).delete(
				"collections", "aid = ?",
				new String[] { eid }) : 0;
	}
	
	/**
	 * Runs one "aid = ?" delete per id inside one transaction. The result counts statements run,
	 * not rows removed, so an unknown id still adds 1.
	 */
	public static int delete(Context ctx, List<String> aids) {
		if (aids == null || aids.size() <= 0)
			return 0;
		int count = aids.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		String[] whereClauses = new String[count];
		String[][] whereArgs = new String[count][];
		for (int i = 0; i < count; i++) {
			whereClauses[i] = "aid = ?";
			whereArgs[i] = new String[] { aids.get(i) };
		}
		return dbHelper.deleteBulk("collections", whereClauses, whereArgs);
	}
	
	/**
	 * Keeps only the rows whose aid appears in articles and deletes the rest. A null or empty list
	 * deletes nothing rather than everything.
	 */
	public static int deleteNotIn(Context ctx, List<EArticle> articles) {
		if (articles == null || articles.size() <= 0)
			return 0;
		int count = articles.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		String whereClause =  "aid not in (";
		// quotes inside the ids are doubled to keep the SQL literals intact
		for (int i = 0; i < count; i++) {
			// The last id closes the list with ")" instead of a comma: ids a and b'c give aid not
			// in ('a','b''c').
			if(i == count - 1) {
				whereClause +=  "'" + String.valueOf(articles.get(count - 1).getAid()).replace("'", "''") + "')";
			} else {
				whereClause += "'" + String.valueOf(articles.get(i).getAid()).replace("'", "''") + "',";
			}
			
		}
		DebugLog.log("EArticleHelper", "deleteNotIn selection:" + whereClause);
		// The ids are written into the clause as literals, so whereArgs is null.
		return dbHelper.delete("collections", whereClause, null);
	}

	/**
	 * Overwrites every mapped column of the rows matching eid, aid included (taken from value),
	 * and returns the number of rows changed.
	 */
	public static int update(Context ctx, String eid, EArticle value) {
		return DatabaseHelper.getInstance(ctx).update("collections",
				getContentValues(value), "aid = ?",
				new String[] { eid });
	}

	/**
	 * eids and values are paired by index, so eids needs at least values.size() entries. Each pair
	 * runs as one update inside a single transaction, and the result is the pair count, or 0 if
	 * any update throws.
	 */
	public static int update(Context ctx, List<String> eids,
			List<EArticle> values) {
		if (values == null || values.size() <= 0)
			return 0;
		int count = values.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		ContentValues[] valuesArray = new ContentValues[count];
		String[] whereClauses = new String[count];
		String[][] whereArgs = new String[count][];
		for (int i = 0; i < count; i++) {
			valuesArray[i] = getContentValues(values.get(i));
			whereClauses[i] = "aid = ?";
			whereArgs[i] = new String[] { eids.get(i) };
		}
		return dbHelper.update("collections", valuesArray, whereClauses,
				whereArgs);
	}
	
	/**
	 * Pairs eids and values the same way as update(List, List), but writes only read_count.
	 */
	public static int updateReadCount(Context ctx, List<String> eids,
			List<EArticle> values) {
		if (values == null || values.size() <= 0)
			return 0;
		int count = values.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		ContentValues[] valuesArray = new ContentValues[count];
		String[] whereClauses = new String[count];
		String[][] whereArgs = new String[count][];
		for (int i = 0; i < count; i++) {
			valuesArray[i] = getReadCountValues(values.get(i));
			whereClauses[i] = "aid = ?";
			whereArgs[i] = new String[] { eids.get(i) };
		}
		return dbHelper.update("collections", valuesArray, whereClauses,
				whereArgs);
	}
	
	/**
	 * Pairs eids and values the same way, but writes only content, update_time and read_count,
	 * leaving the other columns as stored.
	 */
	public static int updateContent(Context ctx, List<String> eids,
			List<EArticle> values) {
		if (values == null || values.size() <= 0)
			return 0;
		int count = values.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		ContentValues[] valuesArray = new ContentValues[count];
		String[] whereClauses = new String[count];
		String[][] whereArgs = new String[count][];
		for (int i = 0; i < count; i++) {
			valuesArray[i] = getUpdateContentValues(values.get(i));
			whereClauses[i] = "aid = ?";
			whereArgs[i] = new String[] { eids.get(i) };
		}
		return dbHelper.update("collections", valuesArray, whereClauses,
				whereArgs);
	}

	/**
	 * Applies mixed insert, update and delete units in one transaction. Returns how many ran, or 0
	 * after any failure, in which case none of them stay applied.
	 */
	public static int multiOperation(Context ctx, List<DBOpUnit> ops) {
		return DatabaseHelper.getInstance(ctx).multiOperation(ops);
	}

	/**
	 * Maps every article field except collect_time, so the update paths that use it leave
	 * collect_time as it was.
	 */
	public static ContentValues getContentValues(EArticle object) {
		ContentValues values = new ContentValues();
		values.put("aid", object.getAid());
		values.put("author", object.getAuthor());
		values.put("thumbnail", object.getThumbnail());
		values.put("title", object.getTitle());
		values.put("summary", object.getSummary());
		values.put("content", object.getContent());
		values.put("read_count", object.getReadCount());
		values.put("wx_url", object.getWxUrl());
		values.put("url", object.getUrl());
		values.put("read_count", object.getReadCount());
		values.put("create_time", object.getCreateTime());
		values.put("update_time", object.getUpdateTime());
		values.put("head_picture", object.getHeadPicture());
		return values;
	}
	
	public static ContentValues getReadCountValues(EArticle object) {
		ContentValues values = new ContentValues();
		values.put("read_count", object.getReadCount());
		return values;
	}
	
	public static ContentValues getUpdateContentValues(EArticle object) {
		ContentValues values = new ContentValues();
		values.put("content", object.getContent());
		values.put("update_time", object.getUpdateTime());
		values.put("read_count", object.getReadCount());
		return values;
	}

	/**
	 * Reads by column index, not by name, so the query's projection must list aid, author,
	 * thumbnail, title, summary, content, read_count, wx_url, url, create_time, update_time and
	 * head_picture in exactly this order.
	 */
	public static EArticle fromCursor(Cursor cursor) {
		EArticle o = new EArticle();
		o.setAid(cursor.getString(0));
		o.setAuthor(cursor.getString(1));
		o.setThumbnail(cursor.getString(2));
		o.setTitle(cursor.getString(3));
		o.setSummary(cursor.getString(4));
		o.setContent(cursor.getString(5));
		o.setReadCount(cursor.getString(6));
		o.setWxUrl(cursor.getString(7));
		o.setUrl(cursor.getString(8));
		// The time columns are declared TEXT; getLong turns their numeric text into a number.
		o.setCreateTime(cursor.getLong(9));
		o.setUpdateTime(cursor.getLong(10));
		o.setHeadPicture(cursor.getString(11));
		return o;
	}
}
