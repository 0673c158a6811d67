/*
 * The body of the splash ad response, holding its single ad under the JSON key ad.
 */
package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

public class SplashAdvBody {
	@SerializedName("ad")
	private SplashAdv adv;

	public SplashAdv getAdv() {
		return adv;
	}

	public void setAdv(SplashAdv adv) {
		this.adv = adv;
	}
	
	
}
