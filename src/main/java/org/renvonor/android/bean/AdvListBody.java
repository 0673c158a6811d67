/*
 * Holds the list of ads parsed from the JSON key ad.
 */
package org.renvonor.android.bean;

import java.util.List;

public class AdvListBody {
	private List<EAdv> ad;

	public List<EAdv> getAd() {
		return ad;
	}

	public void setAd(List<EAdv> ad) {
		this.ad = ad;
	}
	
}
