/*
 * Wraps the shared DatabaseHelper to read and write rows of the "articles" table as EArticle
 * objects. Every method gets the helper through DatabaseHelper.getInstance(context) and hands it a
 * table name with a projection, selection or ContentValues. getContentValues, getReadCountValues
 * and getUpdateContentValues build the column maps for writes, and fromCursor turns the cursor's
 * current row back into an EArticle. The batch methods build parallel arrays, one where clause,
 * argument array or value map per item at the same index, and pass them to the helper in a single
 * call. Reads return an empty list or null when nothing matches.
 */
package org.renvonor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.renvonor.android.bean.DBOpUnit;
import org.renvonor.android.bean.EArticle;
import org.renvonor.android.util.DebugLog;

public class EArticleHelper {

    private static final String TAG = "EArticleHelper";

    /**
     * Returns every article. No sort order is passed, so the order is whatever the helper's query
     * yields. With no rows or a null cursor it returns the immutable Collections.emptyList(), so
     * callers must not add to the result.
     */
    public static List<EArticle> query(Context context) {
        List<EArticle> articles = Collections.emptyList();

        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        Cursor cursor = helper.query("articles", EArticle.Columns.QUERY_COLUMNS,
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Sized from getCount() so the list does not have to grow; moveToFirst has already
                // succeeded, so the count is at least 1.
                articles = new ArrayList<>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    articles.add(EArticleHelper.fromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            // Closed whether or not any rows were read, after every row has been turned into an
            // EArticle.
            cursor.close();
        }
        return articles;
    }

    /**
     * Returns one page of articles, newest create_time first, where start is the number of rows to
     * skip and count is the page size.
     */
    public static List<EArticle> query(Context context, int start, int count) {
        List<EArticle> articles = Collections.emptyList();

        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // Builds SQLite's "offset,count" limit form. Start 20 and count 10 give "20,10", which as
        // the LIMIT clause skips the first 20 rows and returns at most 10.
        String limit = start + "," + count;
        Cursor cursor = helper.query("articles", EArticle.Columns.QUERY_COLUMNS,
                null, null, null, null, "create_time desc", limit);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                articles = new ArrayList<>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    articles.add(EArticleHelper.fromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return articles;
    }

    /**
     * Looks up one article by aid, bound as a selection argument rather than written into the SQL.
     * Returns null when no row matches; if several match, only the first row is read.
     */
    public static EArticle query(Context context, String aid) {
        EArticle article = null;

        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        String selection = "aid = ?";
        String[] selectionArgs = new String[] {
            aid
        };
        Cursor cursor = helper.query("articles", EArticle.Columns.QUERY_COLUMNS,
                selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                article = EArticleHelper.fromCursor(cursor);
            }
            cursor.close();
        }
        return article;
    }

    /**
     * Inserts one article with every column from getContentValues and returns whatever id the
     * helper's insert reports.
     */
    public static long insert(Context context, EArticle article) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        return helper.insert("articles", EArticleHelper.getContentValues(article));
    }

    /**
     * Inserts the whole list in one helper call and returns the helper's count. Null or empty
     * input returns 0 without touching the database.
     */
    public static int insert(Context context, List<EArticle> articles) {
        int insert_count = 0;

        if ((articles != null) && (articles.size() > 0)) {
            int total_count = articles.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            ContentValues[] values = new ContentValues[articles.size()];
            for (int i = 0; i < total_count; i++) {
                values[i] = EArticleHelper.getContentValues(articles.get(i));
            }
            insert_count = helper.insert("articles", values);
        }
        return insert_count;
    }

    /**
     * Deletes every article row, since no where clause is given, and returns the helper's count.
     */
    public static int delete(Context context) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        return helper.delete("articles", null, null);
    }

    /**
     * Deletes each listed aid in a single deleteBulk call, pairing one "aid = ?" clause with one
     * argument array at the same index. Null or empty input returns 0.
     */
    public static int delete(Context context, List<String> aids) {
        int delete_count = 0;

        if ((aids != null) && (aids.size() > 0)) {
            int total_count = aids.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String[] where = new String[total_count];
            String[][] whereArgs = new String[total_count][];
            for (int i = 0; i < total_count; i++) {
                where[i] = "aid = ?";
                whereArgs[i] = new String[] {
                        aids.get(i)
                };
            }
            delete_count = helper.deleteBulk("articles", where, whereArgs);
        }

        return delete_count;
    }

    /**
     * Deletes every article whose aid is not among the given articles, so only those rows remain.
     * The aids are written into the clause as literals, so the where-args array is null. Null or
     * empty input returns 0 and deletes nothing.
     */
    public static int deleteNotIn(Context context, List<EArticle> articles) {
        int delete_count = 0;

        if ((articles != null) && (articles.size() > 0)) {
            int total_count = articles.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String where = "aid not in (";
            // For aids a1 and a2 the loop builds aid not in ('a1','a2'): each id gets a trailing
            // comma except the last, which gets the closing parenthesis.
            for (int i = 0; i < total_count; i++) {
                // ids are quoted and escaped so they cannot alter the statement
                if (i == (total_count - 1)) {
                    where = where + DatabaseUtils.sqlEscapeString(
                            String.valueOf(articles.get(total_count - 1).getAid())) + ")";
                } else {
                    where = where + DatabaseUtils.sqlEscapeString(
                            String.valueOf(articles.get(i).getAid())) + ",";
                }
            }
            // The logged clause contains every aid in the list.
            DebugLog.log(TAG, "deleteNotIn selection:" + where);
            delete_count = helper.delete("articles", where, null);
        }
        return delete_count;
    }

    /**
     * Overwrites every column of the row whose aid matches, including aid itself, so the row's key
     * becomes the article's aid. Returns the helper's count.
     */
    public static int update(Context context, String aid, EArticle article) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        String where = "aid = ?";
        String[] whereArgs = new String[] {
            aid
        };
        return helper.update("articles", EArticleHelper.getContentValues(article),
                where, whereArgs);
    }

    /**
     * Updates many rows in one helper call: aids.get(i) selects the row that articles.get(i)
     * overwrites in full. aids must have at least as many entries as articles, or aids.get throws
     * IndexOutOfBoundsException; extra aids are ignored. Null or empty articles returns 0.
     */
    public static int update(Context context, List<String> aids, List<EArticle> articles) {
        int update_count = 0;

        if ((articles != null) && (articles.size() > 0)) {
            int total_count = articles.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String[] where = new String[total_count];
            ContentValues[] values = new ContentValues[total_count];
            String[][] whereArgs = new String[total_count][];
            for (int i = 0; i < total_count; i++) {
                values[i] = EArticleHelper.getContentValues(articles.get(i));
                where[i] = "aid = ?";
                whereArgs[i] = new String[] {
                        aids.get(i)
                };
            }
            update_count = helper.update("articles", values, where, whereArgs);
        }

        return update_count;
    }

    /**
     * Pairs aids and articles by index as update does, but each row gets only its read_count
     * column.
     */
    public static int updateReadCount(Context context, List<String> aids, List<EArticle> articles) {
        int update_count = 0;

        if ((articles != null) && (articles.size() > 0)) {
            int total_count = articles.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String[] where = new String[total_count];
            ContentValues[] values = new ContentValues[total_count];
            String[][] whereArgs = new String[total_count][];
            for (int i = 0; i < total_count; i++) {
                values[i] = EArticleHelper.getReadCountValues(articles.get(i));
                where[i] = "aid = ?";
                whereArgs[i] = new String[] {
                        aids.get(i)
                };
            }
            update_count = helper.update("articles", values, where, whereArgs);
        }

        return update_count;
    }

    /**
     * Pairs aids and articles by index as update does, but writes only content, update_time and
     * read_count, so title, author and the other columns keep their stored values.
     */
    public static int updateContent(Context context, List<String> aids, List<EArticle> articles) {
        int update_count = 0;

        if ((articles != null) && (articles.size() > 0)) {
            int total_count = articles.size();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            String[] where = new String[total_count];
            ContentValues[] values = new ContentValues[total_count];
            String[][] whereArgs = new String[total_count][];
            for (int i = 0; i < total_count; i++) {
                values[i] = EArticleHelper.getUpdateContentValues(articles.get(i));
                where[i] = "aid = ?";
                whereArgs[i] = new String[] {
                        aids.get(i)
                };
            }
            update_count = helper.update("articles", values, where, whereArgs);
        }

        return update_count;
    }

    /**
     * Passes a prepared list of operations straight to the helper and returns its result
     * unchanged.
     */
    public static int multiOperation(Context context, List<DBOpUnit> opUnits) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);

        return helper.multiOperation(opUnits);
    }

    /**
     * Maps every stored column for inserts and full updates; the keys must match the table's
     * column names.
     */
    public static ContentValues getContentValues(EArticle article) {
        ContentValues values = new ContentValues();
        values.put("aid", article.getAid());
        values.put("author", article.getAuthor());
        values.put("thumbnail", article.getThumbnail());
        values.put("title", article.getTitle());
        values.put("summary", article.getSummary());
        values.put("content", article.getContent());
        values.put("read_count", article.getReadCount());
        values.put("wx_url", article.getWxUrl());
        values.put("url", article.getUrl());
        values.put("read_count", article.getReadCount());
        values.put("create_time", article.getCreateTime());
        values.put("update_time", article.getUpdateTime());
        values.put("head_picture", article.getHeadPicture());
        return values;
    }

    public static ContentValues getReadCountValues(EArticle article) {
        ContentValues values = new ContentValues();
        values.put("read_count", article.getReadCount());
        return values;
    }

    public static ContentValues getUpdateContentValues(EArticle article) {
        ContentValues values = new ContentValues();
        values.put("content", article.getContent());
        values.put("update_time", article.getUpdateTime());
        values.put("read_count", article.getReadCount());
        return values;
    }

    /**
     * Reads the current row by position, so the query's projection must put the columns in the
     * order these indices expect; every query here passes EArticle.Columns.QUERY_COLUMNS.
     * read_count is read as a string, while the two times are read as longs.
     */
    public static EArticle fromCursor(Cursor cursor) {
        EArticle article = new EArticle();
        article.setAid(cursor.getString(0));
        article.setAuthor(cursor.getString(1));
        article.setThumbnail(cursor.getString(2));
        article.setTitle(cursor.getString(3));
        article.setSummary(cursor.getString(4));
        article.setContent(cursor.getString(5));
        article.setReadCount(cursor.getString(6));
        article.setWxUrl(cursor.getString(7));
        article.setUrl(cursor.getString(8));
        article.setCreateTime(cursor.getLong(9));
        article.setUpdateTime(cursor.getLong(10));
        article.setHeadPicture(cursor.getString(11));
        return article;
    }
}
