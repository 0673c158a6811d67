package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version as app/update reports it; needUpdate is set locally after comparing the
 * code with the installed versionCode.
 */
public class Version {
	private int code;
	@SerializedName("version_name")
	private String versionName;
	@SerializedName("url")
	private String updateUrl;
	private transient boolean needUpdate;

	public int getCode() {
		return code;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}
}
