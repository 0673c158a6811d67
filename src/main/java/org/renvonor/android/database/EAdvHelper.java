/*
 * Static helpers for the "adv" table, reached through the DatabaseHelper singleton. Reads open a
 * cursor, turn each row into an object with fromCursor by position, and close the cursor; writes
 * map objects with getContentValues. Besides listing every row, the helpers can pick one random
 * row or fetch the largest create or update time, which is 0 on an empty table.
 */
package org.renvonor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.renvonor.android.bean.EAdv;
import org.renvonor.android.bean.EAdv.Columns;

public class EAdvHelper {
	/**
	 * Returns all rows. When there are none it returns the immutable Collections.emptyList, which
	 * callers must not add to.
	 */
	public static List<EAdv> query(Context ctx) {
		List<EAdv> res = Collections.emptyList();
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("adv",
				Columns.QUERY_COLUMNS, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				res = new ArrayList<EAdv>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					EAdv q = fromCursor(cursor);
					res.add(q);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		return res;
	}

	/**
	 * Ordering by RANDOM() with a limit of 1 picks a single row per call; returns null when the
	 * table is empty.
	 */
	public static EAdv queryRandomAdv(Context ctx) {
		EAdv res = null;
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("adv",
				Columns.QUERY_COLUMNS, null, null, null, null, "RANDOM()", "1");
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				EAdv q = fromCursor(cursor);
				res = q;
			}
			cursor.close();
		}
		return res;
	}
	
	/**
	 * Sorting update_time in descending order with a limit of 1 reads only the top row. Returns 0
	 * when the table is empty or that time is not positive.
	 */
	public static long queryMaxUpdateTime(Context ctx) {
		EAdv res = null;
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("adv",
				Columns.QUERY_COLUMNS, null, null, null, null, "update_time DESC", "1");
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				EAdv q = fromCursor(cursor);
				res = q;
			}
			cursor.close();
		}
		return res != null && res.getUpdateTime() > 0 ? res.getUpdateTime(): 0;
	}
	
	/**
	 * Works like queryMaxUpdateTime but over create_time.
	 */
	public static long queryMaxCreateTime(Context ctx) {
		EAdv res = null;
		Cursor cursor = DatabaseHelper.getInstance(ctx).query("adv",
				Columns.QUERY_COLUMNS, null, null, null, null, "create_time DESC", "1");
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				EAdv q = fromCursor(cursor);
				res = q;
			}
			cursor.close();
		}
		return res != null && res.getCreateTime() > 0 ? res.getCreateTime(): 0;
	}

	public static long insert(Context ctx, EAdv entity) {
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		return dbHelper.insert("adv", getContentValues(entity));
	}

	/**
	 * Inserts all entities in one transaction. Returns the list size, or 0 for a null or empty
	 * list or a failed batch.
	 */
	public static int insert(Context ctx, List<EAdv> entities) {
		if (entities == null || entities.size() <= 0)
			return 0;
		int count = entities.size();
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(ctx);
		ContentValues[] valuesArray = new ContentValues[entities.size()];
		for (int i = 0; i < count; i++) {
			valuesArray[i] = getContentValues(entities.get(i));
		}
		return dbHelper.insert("adv", valuesArray);
	}

	/**
	 * Clears every row and returns the number deleted.
	 */
	public static int delete(Context ctx) {
		return DatabaseHelper.getInstance(ctx).delete("adv", null, null);
	}

	public static ContentValues getContentValues(EAdv object) {
		ContentValues values = new ContentValues();
		values.put("eid", object.getEid());
		values.put("adv_pic", object.getAdvPic());
		values.put("adv_url", object.getAdvUrl());
		values.put("create_time", object.getCreateTime());
		values.put("update_time", object.getUpdateTime());
		return values;
	}

	/**
	 * Reads by position: column 0 goes to eid, 1 to the ad url, 2 to the ad picture, and 3 and 4
	 * to the create and update times, so Columns.QUERY_COLUMNS must list the columns in that
	 * order.
	 */
	public static EAdv fromCursor(Cursor cursor) {
		EAdv o = new EAdv();
		o.setEid(cursor.getString(0));
		o.setAdvPic(cursor.getString(2));
		o.setAdvUrl(cursor.getString(1));
		o.setCreateTime(cursor.getLong(3));
		o.setUpdateTime(cursor.getLong(4));
		return o;
	}
}
