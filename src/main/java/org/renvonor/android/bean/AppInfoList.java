/*
 * Holds a fixed list of three app entries for the about-the-developer screen and answers lookups
 * on it by package name. The constructor fills the list. clearAppInfoSelf, setClassName,
 * getComponentName and getDownloadLocation each go through find, a linear scan that returns the
 * first entry with an equal package name, or null. An unknown package therefore makes them do
 * nothing or return null. Class names start null and must be set with setClassName before
 * getComponentName can return a component.
 */
package org.renvonor.android.bean;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.renvonor.android.R;

/**
 * The developer's apps shown on the about-the-developer screen.
 */
public class AppInfoList {

	private static final String DOWNLOAD_BASE = "https://app.reader.example/download/";

	/**
	 * Insertion order is the order that size and get expose by position; removing an entry shifts
	 * every later position down by one.
	 */
	private List<AppInfo> apps = new ArrayList<AppInfo>();

	public AppInfoList(Context context) {
		apps.add(new AppInfo("org.renvonor.android", R.drawable.app_icon_reader,
				R.string.app_name, R.string.app_reader_description));
		apps.add(new AppInfo("org.renvonor.notes", R.drawable.app_icon_notes,
				R.string.app_notes_name, R.string.app_notes_description));
		apps.add(new AppInfo("org.renvonor.calendar", R.drawable.app_icon_calendar,
				R.string.app_calendar_name, R.string.app_calendar_description));
	}

	public int size() {
		return apps.size();
	}

	public AppInfo get(int position) {
		return apps.get(position);
	}

	private AppInfo find(String packageName) {
		for (AppInfo info : apps) {
			if (info.mPackageName.equals(packageName)) {
				return info;
			}
		}
		return null;
	}

	/**
	 * Removes the entry of the running app so that it does not recommend itself.
	 */
	public void clearAppInfoSelf(String packageName) {
		AppInfo self = find(packageName);
		if (self != null) {
			apps.remove(self);
		}
	}

	public void setClassName(String packageName, String className) {
		AppInfo info = find(packageName);
		if (info != null) {
			info.mClassName = className;
		}
	}

	/**
	 * Returns null while the package is unknown or setClassName has not yet been called for it.
	 */
	public ComponentName getComponentName(String packageName) {
		AppInfo info = find(packageName);
		if (info == null || info.mClassName == null) {
			return null;
		}
		return new ComponentName(packageName, info.mClassName);
	}

	public String getDownloadLocation(String packageName) {
		AppInfo info = find(packageName);
		return info == null ? null : info.mDownloadUrl;
	}

	public static class AppInfo {
		public String mPackageName;
		public String mClassName;
		public String mDownloadUrl;
		public int mImageId;
		public int mAppNameId;
		public int mAppDesId;
		public boolean mIsActive;

		AppInfo(String packageName, int imageId, int appNameId, int appDesId) {
			mPackageName = packageName;
			mImageId = imageId;
			mAppNameId = appNameId;
			mAppDesId = appDesId;
			// For "org.renvonor.notes" this gives DOWNLOAD_BASE followed by
			// "org.renvonor.notes.apk".
			mDownloadUrl = DOWNLOAD_BASE + packageName + ".apk";
		}
	}
}
