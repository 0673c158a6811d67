/*
 * Carries two update times read from JSON. The welcome_ad key fills the splash ad time and the
 * article_ad key fills the article ad time. A key that is missing from the JSON leaves its field
 * at 0.
 */
package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

public class AdvTimeStamp {

	@SerializedName("welcome_ad")
	private long splashAdvUpdateTime;
	
	@SerializedName("article_ad")
	private long articleAdvUpdateTime;

	public long getSplashAdvUpdateTime() {
		return splashAdvUpdateTime;
	}

	public void setSplashAdvUpdateTime(long splashAdvUpdateTime) {
		this.splashAdvUpdateTime = splashAdvUpdateTime;
	}

	public long getArticleAdvUpdateTime() {
		return articleAdvUpdateTime;
	}

	public void setArticleAdvUpdateTime(long articleAdvUpdateTime) {
		this.articleAdvUpdateTime = articleAdvUpdateTime;
	}

	
}
