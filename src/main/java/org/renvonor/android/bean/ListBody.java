/*
 * The body of the article list response. Gson fills the articles, the ad update times and the
 * keyword set from the JSON keys article, ad and keyword.
 */
package org.renvonor.android.bean;

import java.util.List;
import java.util.Set;

/**
 * List article body.
 *
 */
public class ListBody {
	private List<EArticle> article;
	private AdvTimeStamp ad;
	/**
	 * Has no setter, so only deserialization fills it.
	 */
	private Set<String> keyword;

	public List<EArticle> getArticle() {
		return article;
	}

	public void setArticle(List<EArticle> article) {
		this.article = article;
	}
	
	public AdvTimeStamp getAdvTimeStamp() {
		return ad;
	}
	
	public void setAd(AdvTimeStamp ad) {
		this.ad = ad;
	}

	public Set<String> getKeyword() {
		return keyword;
	}
	
}
