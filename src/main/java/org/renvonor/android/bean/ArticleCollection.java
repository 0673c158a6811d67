package org.renvonor.android.bean;

/**
 * Empty type. Its table schema lives in ArticleCollection$Columns.
 */
public class ArticleCollection {
	
}
