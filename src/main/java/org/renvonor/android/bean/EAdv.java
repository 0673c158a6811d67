package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one advertisement, keyed by the JSON names in the annotations.
 */
public class EAdv {

	@SerializedName("id")
	private String eid;
	
	@SerializedName("ad_url")
	private String advUrl;
	
	@SerializedName("ad_pic")
	private String advPic;
	
	/**
	 * Parsed as longs, and missing keys leave them at 0. EAdv$Columns stores these times as TEXT.
	 */
	@SerializedName("create_time")
	private long createTime;
	
	@SerializedName("update_time")
	private long updateTime;

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getAdvUrl() {
		return advUrl;
	}

	public void setAdvUrl(String advUrl) {
		this.advUrl = advUrl;
	}

	public String getAdvPic() {
		return advPic;
	}

	public void setAdvPic(String advPic) {
		this.advPic = advPic;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
