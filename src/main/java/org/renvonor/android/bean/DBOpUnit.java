/*
 * Packages one write against the articles table: an operation code, the row's aid and article, and
 * the SQL pieces derived from them. Each constructor stores its arguments and then calls init.
 * init fills in the content values, the where clause and its arguments for that operation. The
 * getters then supply the table, values, where clause and null-column hack for the matching
 * insert, update or delete.
 */
package org.renvonor.android.bean;

import android.content.ContentValues;
import android.content.Context;

import org.renvonor.android.database.EArticleHelper;

public class DBOpUnit {
	public static final int RF_INSERT = 1;
	public static final int RF_UPDATE = 2;
	public static final int RF_DELETE = 3;
	public static final int RF_UPDATE_READ_COUNT = 4;
	
	private String mTable;
	private int mOperation;
	private String mAid;
	private EArticle mArticle;
	private Context mContext;
	private String mWhereClause;
	private String[] mWhereArgs;
	private String mNullColumnHack;
	private ContentValues mContentValues;
	
	/**
	 * Suits RF_UPDATE and RF_UPDATE_READ_COUNT, which take their values from the article and match
	 * rows on the aid.
	 */
	public DBOpUnit(int operation, Context context, String aid, 
			EArticle article) {
		mAid = aid;
		mArticle = article;
		mContext = context;
		mOperation = operation;
		init();
	}
	
	/**
	 * Leaves the aid null, so it suits RF_INSERT, the only operation whose setup reads no aid.
	 */
	public DBOpUnit(int operation, Context context, EArticle article) {
		mArticle = article;
		mContext = context;
		mOperation = operation;
		init();
	}
	
	/**
	 * Leaves the article null, so it suits RF_DELETE, the only operation whose setup reads no
	 * article.
	 */
	public DBOpUnit(int operation, Context context, String aid) {
		mAid = aid;
		mContext = context;
		mOperation = operation;
		init();
	}
	
	/**
	 * Runs once, from the constructors. The setters below do not call it again, so changing the
	 * operation, aid or article later leaves the derived values as they were. An unknown operation
	 * code sets only the table name.
	 */
	private void init() {
		mTable = "articles";
		switch(mOperation) {
		case RF_INSERT:
			mNullColumnHack = null;
			mContentValues = EArticleHelper.getContentValues(mArticle);
			break;
		case RF_UPDATE:
			mContentValues = EArticleHelper.getContentValues(mArticle);
			// The single ? binds to the one entry in mWhereArgs, so only rows whose aid equals
			// mAid are affected.
			mWhereClause = "aid = ?";
			mWhereArgs = new String[] { mAid };
			break;
		case RF_DELETE:
			mWhereClause = "aid = ?";
			mWhereArgs = new String[] { mAid };
			break;
		case RF_UPDATE_READ_COUNT:
			mContentValues = EArticleHelper.getReadCountValues(mArticle);
			mWhereClause = "aid = ?";
			mWhereArgs = new String[] { mAid };
			break;
		}
	}

	public int getOperation() {
		return mOperation;
	}

	public void setOperation(int mOperation) {
		this.mOperation = mOperation;
	}

	public String getAid() {
		return mAid;
	}

	public void setAid(String mAid) {
		this.mAid = mAid;
	}

	public EArticle getArticle() {
		return mArticle;
	}

	public void setArticle(EArticle mArticle) {
		this.mArticle = mArticle;
	}

	public Context getContext() {
		return mContext;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public String getWhereClause() {
		return mWhereClause;
	}

	public void setWhereClause(String mWhereClause) {
		this.mWhereClause = mWhereClause;
	}

	public String[] getWhereArgs() {
		return mWhereArgs;
	}

	public void setWhereArgs(String[] mWhereArgs) {
		this.mWhereArgs = mWhereArgs;
	}

	public String getNullColumnHack() {
		return mNullColumnHack;
	}

	public void setNullColumnHack(String mNullColumnHack) {
		this.mNullColumnHack = mNullColumnHack;
	}

	public ContentValues getContentValues() {
		return mContentValues;
	}

	public void setContentValues(ContentValues mContentValues) {
		this.mContentValues = mContentValues;
	}

	public String getTable() {
		return mTable;
	}

	public void setTable(String mTable) {
		this.mTable = mTable;
	}
}
