/*
 * Lists the apps described by AppInfoList, minus the package named selfAppPkg, and gives each row
 * a button that either launches the app or opens its download page. At construction, installed
 * launcher activities are matched by package name to mark entries active and to record the
 * activity class to start. updateAppState lets callers change one entry's state later. The static
 * call methods give click listeners access to the private launch and download actions.
 */
package org.renvonor.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.renvonor.android.R;
import org.renvonor.android.bean.AppInfoList;
import org.renvonor.android.bean.AppInfoList.AppInfo;

import unnamed.LaunchAppClickListener;
import unnamed.OpenDownloadClickListener;

public class ProductAdapter extends BaseAdapter {

	private AppInfoList appList;
	private Context context;

	public ProductAdapter(Context context, String selfAppPkg) {
		appList = new AppInfoList(context);
		this.context = context;

		loadLauncherApps();
		appList.clearAppInfoSelf(selfAppPkg);
	}

	private void loadLauncherApps() {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);

		// For each launcher activity the whole app list is scanned. If one package has several
		// launcher activities, the last one returned supplies the class name.
		if (!apps.isEmpty()) {
			for (ResolveInfo app : apps) {
				String packageName = app.activityInfo.packageName;
				for (int i = 0; i < appList.size(); i++) {
					AppInfo tempInfo = appList.get(i);
					if (packageName.equals(tempInfo.mPackageName)) {
						appList.setClassName(tempInfo.mPackageName, app.activityInfo.name);
						tempInfo.mIsActive = true;
					}
				}
			}
		}
	}

	/**
	 * Returns true when the package is in the list, and false when the name is empty or unknown.
	 * An entry made active has its launcher class looked up again, and an entry made inactive has
	 * it cleared. Observers are not notified.
	 */
	public boolean updateAppState(String packageName, boolean isActive) {
		if (!TextUtils.isEmpty(packageName)) {
			for (int i = 0; i < appList.size(); i++) {
				AppInfo tempInfo = appList.get(i);
				if (packageName.equals(tempInfo.mPackageName)) {
					tempInfo.mIsActive = isActive;
					if (tempInfo.mIsActive) {
						resolveLauncherActivity(packageName);
					} else {
						appList.setClassName(packageName, null);
					}
					return true;
				}
			}
		}

		return false;
	}

	private void resolveLauncherActivity(String packageName) {
		if (!TextUtils.isEmpty(packageName)) {
			Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			launchIntent.setPackage(packageName);

			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> list = packageManager.queryIntentActivities(launchIntent, 0);

			if (!list.isEmpty()) {
				for (ResolveInfo info : list) {
					// Only the first matching launcher activity of the package is recorded.
					if (info.activityInfo.packageName.equals(packageName)) {
						appList.setClassName(packageName, info.activityInfo.name);
						break;
					}
				}

			}
		}
	}

	private void startApp(String packageName) {
		Intent launchIntent = new Intent(Intent.ACTION_MAIN);
		// NEW_TASK allows the activity to be started from a context that is not an Activity.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launchIntent.setComponent(appList.getComponentName(packageName));
		context.startActivity(launchIntent);
	}

	private void openDownloadUrl(String packageName) {
		if (!TextUtils.isEmpty(packageName)) {
			String url = appList.getDownloadLocation(packageName);
			// Nothing is opened when the package has no download location.
			if (url != null) {
				Uri uri = Uri.parse(url);
				Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(launchIntent);
			}
		}
	}

	/**
	 * Static forwarders that let the click listeners reach the private startApp and
	 * openDownloadUrl.
	 */
	public static void callStartApp(ProductAdapter adapter, String packageName) {
		adapter.startApp(packageName);
	}

	public static void callOpenDownloadUrl(ProductAdapter adapter, String packageName) {
		adapter.openDownloadUrl(packageName);
	}

	@Override
	public int getCount() {
		return appList.size();
	}

	@Override
	public Object getItem(int position) {
		return appList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.cell_recommend_product, null);
		}

		// The first and last rows get their own selector backgrounds, and a single row counts as
		// the first.
		if (position == 0) {
			view.setBackgroundResource(R.drawable.listview_selector_first);
		} else if (position == appList.size() - 1) {
			view.setBackgroundResource(R.drawable.listview_selector_last);
		} else {
			view.setBackgroundResource(R.drawable.listview_selector);
		}

		AppInfo info = appList.get(position);
		if (info != null) {
			ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
			if (imageView != null) {
				imageView.setImageResource(info.mImageId);
			}

			TextView tempView = (TextView) view.findViewById(R.id.app_name);
			tempView.setText(info.mAppNameId);

			tempView = (TextView) view.findViewById(R.id.app_description);
			tempView.setText(info.mAppDesId);
			
			Button launchButton = (Button) view.findViewById(R.id.launch_app_button);
			final String packageName = info.mPackageName;
			// Rows are recycled, so the button's text and listener are set again on every bind
			// from the entry's current active state.
			if (info.mIsActive) {
				launchButton.setText(R.string.app_launch);
				launchButton.setOnClickListener(new LaunchAppClickListener(this, packageName));
			} else {
				launchButton.setText(R.string.app_install);
				launchButton.setOnClickListener(new OpenDownloadClickListener(this, packageName));
			}
		}

		return view;
	}

}
