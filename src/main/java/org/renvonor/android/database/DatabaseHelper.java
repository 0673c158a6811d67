package org.renvonor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import org.renvonor.android.bean.DBOpUnit;

/**
 * The single open helper for elephant.db, holding the articles, adv and collections tables. Most
 * reads and writes go through synchronized methods on this one instance.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "elephant.db";
	/**
	 * Each constant names the schema step reached at that version. DATABASE_VERSION must equal the
	 * latest one, and onUpgrade needs a path leading to it.
	 */
	public static final int DATABASE_VERSION_INIT = 1;
	public static final int DATABASE_VERSION_ADVERTISE = 2;
	public static final int DATABASE_VERSION_HEAD_PICTURE = 3;
	public static final int DATABASE_VERSION_COLLECTION = 4;
	public static final int DATABASE_VERSION = DATABASE_VERSION_COLLECTION;

	private static DatabaseHelper instance;

	/**
	 * Get the database helper instance.
	 * 
	 * @return the single instance of the database helper.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		// Only the first caller's context builds the instance; later calls return it whatever
		// context they pass.
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table IF EXISTS articles;");
		db.execSQL("drop table IF EXISTS adv;");
		db.execSQL("drop trigger IF EXISTS update_trigger");
		db.execSQL("drop table IF EXISTS collections");
		onCreate(db);
	}

	/**
	 * Upgrade the database step by step from the old version.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int currentVersion) {
		// Steps chain by reassigning oldVersion, so one call can run several steps. A version-1
		// database falls into the version-2 step next, which drops and rebuilds adv again.
		if (oldVersion == DATABASE_VERSION_INIT) {
			db.execSQL("CREATE TABLE IF NOT EXISTS adv(_id INTEGER PRIMARY KEY,eid TEXT,adv_url TEXT,adv_pic TEXT,create_time TEXT,update_time TEXT);");
			oldVersion = DATABASE_VERSION_ADVERTISE;
		}
		
		if (oldVersion == DATABASE_VERSION_ADVERTISE) {
			// onCreate creates update_trigger without IF NOT EXISTS. Dropping articles first also
			// removes any trigger defined on it, so that statement cannot collide with an existing
			// trigger.
			db.execSQL("drop table IF EXISTS articles;");
			db.execSQL("drop table IF EXISTS adv;");
			onCreate(db);
			// onCreate already builds the collection table and its trigger
			oldVersion = DATABASE_VERSION_COLLECTION;
		}
		
		// Version-3 databases keep their articles and adv rows; only the collections table and its
		// trigger are added.
		if (oldVersion == DATABASE_VERSION_HEAD_PICTURE) {
			db.execSQL("CREATE TABLE IF NOT EXISTS collections(_id INTEGER PRIMARY KEY,aid TEXT,author TEXT,thumbnail TEXT,title TEXT,summary TEXT,content TEXT,read_count TEXT,wx_url TEXT,url TEXT,create_time TEXT,update_time TEXT,head_picture TEXT,collect_time TEXT);");
			db.execSQL("CREATE TRIGGER update_trigger AFTER UPDATE ON articles BEGIN UPDATE collections SET author = new.author, thumbnail = new.thumbnail, title = new.title, summary = new.summary, content = new.content, read_count = new.read_count, wx_url = new.wx_url, url = new.url, create_time = new.create_time, update_time = new.update_time, head_picture = new.head_picture WHERE aid = new.aid; END;");
		}
	}

	/**
	 * Create the tables when the database is first created.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS articles(_id INTEGER PRIMARY KEY,aid TEXT,author TEXT,thumbnail TEXT,title TEXT,summary TEXT,content TEXT,read_count TEXT,wx_url TEXT,url TEXT,create_time TEXT,update_time TEXT,head_picture TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS adv(_id INTEGER PRIMARY KEY,eid TEXT,adv_url TEXT,adv_pic TEXT,create_time TEXT,update_time TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS collections(_id INTEGER PRIMARY KEY,aid TEXT,author TEXT,thumbnail TEXT,title TEXT,summary TEXT,content TEXT,read_count TEXT,wx_url TEXT,url TEXT,create_time TEXT,update_time TEXT,head_picture TEXT,collect_time TEXT);");
        // After any update of an articles row, this copies its fields onto collections rows with
        // the same aid. collect_time stays untouched, and collections without a matching article
        // are not affected.
        db.execSQL("CREATE TRIGGER update_trigger AFTER UPDATE ON articles BEGIN UPDATE collections SET author = new.author, thumbnail = new.thumbnail, title = new.title, summary = new.summary, content = new.content, read_count = new.read_count, wx_url = new.wx_url, url = new.url, create_time = new.create_time, update_time = new.update_time, head_picture = new.head_picture WHERE aid = new.aid; END;");
	}

	/**
	 * Query without grouping, having clause or limit.
	 * 
	 * @param table
	 *            target table
	 * @param columns
	 *            query colums
	 * @param selection
	 *            query selection
	 * @param selectionArgs
	 *            query arguments in selection
	 * @param sortOrder
	 *            order in the final result
	 * 
	 * @return cursor : which holds the query result
	 */
	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String sortOrder) {
		getReadableDatabase();
		return query(table, columns, selection, selectionArgs, null, null,
				sortOrder, null);
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param columns
	 *            query colums
	 * @param selection
	 *            query selection
	 * @param selectionArgs
	 *            query arguments in selection
	 * @param groupBy
	 *            group by columns
	 * @param having
	 *            having clause
	 * @param sortOrder
	 *            order in the final result
	 * @param limit
	 *            limitation to the results
	 * @return cursor : which holds the query result
	 */
	public synchronized Cursor query(String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String sortOrder, String limit) {
		// limit is passed through as SQL text, for example "1" or "offset,count".
		SQLiteDatabase db = getReadableDatabase();
         return db.query(table, columns, selection, selectionArgs, groupBy,
                 having, sortOrder, limit);
	}

	/**
	 * Insert into table
	 * 
	 * @param table
	 *            target table
	 * @param values
	 *            corresponding values
	 * @return executed result
	 */
	public long insert(String table, ContentValues values) {
		return this.insert(table, null, values);
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param nullColumnHack
	 *            null column
	 * @param values
	 *            corresponding values
	 * @return executed result
	 */
	public synchronized long insert(String table, String nullColumnHack,
			ContentValues values) {
		SQLiteDatabase db = getWritableDatabase();
		return db.insert(table, nullColumnHack, values);
	}

	/**
	 * Insert into table in bulk
	 * 
	 * @param table
	 *            target table
	 * @param values
	 *            corresponding values
	 * @return executed result
	 */
	public int insert(String table, ContentValues[] values) {
		return insertBulk(table, null, values);
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param nullColumnHack
	 *            null column
	 * @param values
	 *            corresponding values
	 * @return executed result
	 */
	public synchronized int insertBulk(String table, String nullColumnHack,
			ContentValues[] values) {
		// Counts insert calls, not inserted rows, because SQLiteDatabase.insert returns -1 on
		// failure instead of throwing. Any exception rolls back the whole batch and returns 0.
		int resultCount = 0;
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			for (ContentValues val : values) {
				db.insert(table, nullColumnHack, val);
				resultCount++;
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			// endTransaction commits only if setTransactionSuccessful was reached; otherwise every
			// insert in the batch is undone.
			db.endTransaction();
		}
		return resultCount;
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param values
	 *            values of rows
	 * @param whereClause
	 *            where selection
	 * @param whereArgs
	 *            arguments in where selection
	 * @return executed result
	 */
	public synchronized int update(String table, ContentValues values,
			String whereClause, String[] whereArgs) {
		SQLiteDatabase db = getWritableDatabase();
		return db.update(table, values, whereClause, whereArgs);
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param values
	 *            values of rows
	 * @param whereClauses
	 *            where selections
	 * @param whereArgs
	 *            arguments in where selection
	 * @return executed result
	 */
	public int update(String table, ContentValues[] values,
			String[] whereClauses, String[][] whereArgs) {
		return updateBulk(table, values, whereClauses, whereArgs);
	}

	private synchronized int updateBulk(String table, ContentValues[] values,
			String[] whereClauses, String[][] whereArgs) {
		// whereClauses and whereArgs need at least values.length entries. A shorter array throws
		// inside the try, so the batch rolls back and 0 is returned.
		int resultCount = 0;
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			for (int i = 0; i < values.length; i++) {
				db.update(table, values[i], whereClauses[i], whereArgs[i]);
				resultCount++;
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		return resultCount;
	}

	/**
	 * 
	 * @param table
	 *            target table
	 * @param whereClause
	 *            where selection
	 * @param whereArgs
	 *            arguments in where selection
	 * @return executed result
	 */
	public synchronized int delete(String table, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = getWritableDatabase();
		return db.delete(table, whereClause, whereArgs);
	}

	/**
	 * Delete the rows in bulk.
	 * 
	 * @param targetTable
	 *            target table
	 * @param whereClauses
	 *            the where selection.
	 * @param whereArgs
	 *            the arguments of where selections.
	 * @return the number of processed where selections.
	 */
	public synchronized int deleteBulk(String targetTable,
			String[] whereClauses, String[][] whereArgs) {
		SQLiteDatabase db = getWritableDatabase();
		// Returns the number of delete statements run, not rows removed. Any exception undoes all
		// of them and returns 0.
		int resultCount = 0;
		try {
			db.beginTransaction();
			for (int i = 0; i < whereClauses.length; i++) {
				db.delete(targetTable, whereClauses[i], whereArgs[i]);
				resultCount++;
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		return resultCount;
	}

	public int multiOperation(List<DBOpUnit> operations) {
		return applyOperations(operations);
	}

	/**
	 * Apply all the operations in the list.
	 * 
	 * @param operations
	 *            the list operations.
	 * @return the completed number.
	 */
	private synchronized int applyOperations(List<DBOpUnit> operations) {
		// Operation codes are 1 insert, 2 and 4 update, 3 delete; any other code is skipped
		// without being counted. All operations share one transaction, so an exception undoes
		// every one and returns 0.
		int completedCount = 0;
		// get the relevant database
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();

			for (DBOpUnit backup : operations) {
				switch (backup.getOperation()) {
				case DBOpUnit.RF_INSERT:
					db.insert(backup.getTable(), backup.getNullColumnHack(),
							backup.getContentValues());
					completedCount++;
					break;
				case DBOpUnit.RF_UPDATE:
					db.update(backup.getTable(), backup.getContentValues(),
							backup.getWhereClause(), backup.getWhereArgs());
					completedCount++;
					break;
				case DBOpUnit.RF_DELETE:
					db.delete(backup.getTable(), backup.getWhereClause(),
							backup.getWhereArgs());
					completedCount++;
					break;
				case DBOpUnit.RF_UPDATE_READ_COUNT:
					db.update(backup.getTable(), backup.getContentValues(),
							backup.getWhereClause(), backup.getWhereArgs());
					completedCount++;
					break;
				}
			}

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}

		return completedCount;
	}
}
