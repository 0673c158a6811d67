/*
 * Supports the in-app apk update. It reads the installed version from PackageManager, compares it
 * with a served version code, checks the active network and hands the apk to the system
 * DownloadManager. download returns the id DownloadManager assigns. isDownloadProcessing takes
 * such an id, with -1 meaning no download, and tells whether that transfer is still underway.
 * Every method asks a system service through the passed Context, and none keeps state between
 * calls.
 */
package org.renvonor.android.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import org.renvonor.android.R;

/**
 * Version, network and download helpers for the apk update.
 */
public class UpdateUtils {

    /**
     * Flags 0 asks for no extra package data. On NameNotFoundException the callers below fall back
     * to "" for the name and false for an update.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * True when the served version code is higher than the installed one.
     */
    public static boolean isNeedUpdate(Context context, int latestCode) {
        PackageInfo info = getPackageInfo(context);
        // With latestCode 12 and installed versionCode 11 this is true; with 11 and 11 it is
        // false, so serving the current build again never prompts.
        return info != null && latestCode > info.versionCode;
    }

    public static boolean isNetworkAllowed(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWiFiActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True while the download with this id is pending, running or paused.
     */
    public static boolean isDownloadProcessing(Context context, long downloadId) {
        // -1 is taken as having no download, so no query is made.
        if (downloadId == -1) {
            return false;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // The status filter is a bit mask, so one query matches any of the three states; a
        // finished or failed download gives an empty cursor and false.
        query.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING
                | DownloadManager.STATUS_PAUSED);
        Cursor cursor = manager.query(query);
        if (cursor == null) {
            return false;
        }
        try {
            // moveToFirst is true only if a row matched; the finally block closes the cursor on
            // both paths.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Queues the apk at url with DownloadManager and returns the download id.
     */
    public static long download(Context context, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType("application/vnd.android.package-archive");
        request.setTitle(context.getString(R.string.app_name));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved file takes the url's last path segment, so a url ending in /reader.apk is
        // stored as reader.apk in the app's external Downloads directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
