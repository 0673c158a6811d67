/*
 * The body of a single-article response, with the article parsed from the JSON key article.
 */
package org.renvonor.android.bean;

/**
 * Info body.
 *
 */
public class InfoBody {
	private EArticle article;

	public EArticle getArticle() {
		return article;
	}

	public void setArticle(EArticle article) {
		this.article = article;
	}
	
}
