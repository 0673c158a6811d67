/*
 * Holds one splash ad parsed from JSON: the image and link, the display length, the jump options,
 * the show count and a display window given in seconds. isValid checks the current time against
 * that window. emptySplashAdv builds an instance that isValid always rejects.
 */
package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

public class SplashAdv {

	@SerializedName("id")
	private String aid;
	
	@SerializedName("ad_url")
	private String advUrl;
	
	@SerializedName("ad_pic")
	private String advPicture;
	
	@SerializedName("show_seconds")
	private int duration;
	
	@SerializedName("ifjump")
	private String showJump;
	
	@SerializedName("jump_pic")
	private String jumpPicture;

	@SerializedName("show_times")
	private int frequence;
	
	/**
	 * Both window bounds are in seconds, and isValid multiplies them by 1000 to compare them with
	 * milliseconds. A missing key parses as 0.
	 */
	@SerializedName("show_start_time")
	private long startTimestamp;
	
	@SerializedName("show_end_time")
	private long endTimestamp;
	
	@SerializedName("create_time")
	private long createTime;

	@SerializedName("update_time")
	private long updateTime;
	
	

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAdvUrl() {
		return advUrl;
	}

	public void setAdvUrl(String advUrl) {
		this.advUrl = advUrl;
	}

	public String getAdvPicture() {
		return advPicture;
	}

	public void setAdvPicture(String advPicture) {
		this.advPicture = advPicture;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getShowJump() {
		return showJump;
	}

	public void setShowJump(String showJump) {
		this.showJump = showJump;
	}

	public String getJumpPicture() {
		return jumpPicture;
	}

	public void setJumpPicture(String jumpPicture) {
		this.jumpPicture = jumpPicture;
	}

	public int getFrequence() {
		return frequence;
	}

	public void setFrequence(int frequence) {
		this.frequence = frequence;
	}

	public long getStartTimestamp() {
		return startTimestamp;
	}

	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public long getEndTimestamp() {
		return endTimestamp;
	}

	public void setEndTimestamp(long endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * The end time of 0 becomes 0 ms, which any current time exceeds, so isValid returns false for
	 * this instance. The start time and the duration are set to -1.
	 */
	public static SplashAdv emptySplashAdv() {
		SplashAdv adv = new SplashAdv();
		adv.setDuration(-1);
		adv.setStartTimestamp(-1);
		adv.setEndTimestamp(0);
		return adv;
	}
	
	/**
	 * Both bounds are inclusive. For example, start 100 and end 200 accept current times from
	 * 100000 to 200000 ms, and 200001 fails the second check. With both bounds left at 0, every
	 * current time fails.
	 */
	public boolean isValid() {
		long currentTimestamp = System.currentTimeMillis();
		if (currentTimestamp < startTimestamp * 1000) {
			return false;
		}
		if (currentTimestamp > endTimestamp * 1000) {
			return false;
		}
		return true;
	}
	
}
