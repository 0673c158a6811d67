/*
 * Keeps update-check state in the version_update preference file behind a lazily created
 * singleton: the need-update flag, the last check time, the show-dialog flag, a download id and a
 * stored version. The first getInstance call opens the file and registers an
 * UpdateSharedPreferenceListener for changes, and later calls ignore their context. Writes use
 * commit, so each one finishes before it returns.
 */
package org.renvonor.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.UpdateSharedPreferenceListener;

public class UpdateSharedPreference {

    public static final String PREF_NAME = "version_update";
    public static final String KEY_NEED_UPDATE = "need_update";
    public static final String KEY_UPDATE_TIME = "update_time";
    public static final String KEY_SHOW_DIALOG = "show_dialog";
    public static final String KEY_DOWNLOAD_ID = "download_id";
    public static final String KEY_VERSION = "version";

    private static UpdateSharedPreference instance;
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;
    private OnUpdateChangeListener updateChangeListener;

    private UpdateSharedPreference() {

    }

    public static UpdateSharedPreference getInstance(Context context) {
        // Only the first caller's context is used to open the file, and only the preferences
        // handle is kept, not the context.
        if (instance == null) {
            instance = new UpdateSharedPreference();
            instance.initPreferences(context);
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }

    private void initPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The listener is held in a field because SharedPreferences keeps change listeners weakly;
        // without this reference it could be collected and stop firing.
        preferenceChangeListener = new UpdateSharedPreferenceListener(this);
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    public boolean needCheckUpdate() {
        long lastUpdateTime = preferences.getLong(KEY_UPDATE_TIME, 0);
        long timeGap = System.currentTimeMillis() - lastUpdateTime;
        // True once 24 h have passed or the clock has moved backwards; with no stored time the gap
        // from 0 is huge, so the first check always runs.
        if (timeGap < 0 || timeGap >= Constants.UPDATE_CHECK_GAP) {
            return true;
        }
        return false;
    }

    public void setLastCheckTime(long checkTime) {
        getPreferences().edit().putLong(KEY_UPDATE_TIME, checkTime).commit();
    }

    public boolean needShowDialog() {
        // Defaults to true, so the dialog is allowed until showDialog(false) is stored; needUpdate
        // also defaults to true.
        return getPreferences().getBoolean(KEY_SHOW_DIALOG, true);
    }

    public void showDialog(boolean show) {
        getPreferences().edit().putBoolean(KEY_SHOW_DIALOG, show).commit();
    }

    public boolean needUpdate() {
        return getPreferences().getBoolean(KEY_NEED_UPDATE, true);
    }

    public void update(boolean needUpdate) {
        getPreferences().edit().putBoolean(KEY_NEED_UPDATE, needUpdate).commit();
    }

    public void setDownloadId(long downloadId) {
        getPreferences().edit().putLong(KEY_DOWNLOAD_ID, downloadId).commit();
    }

    public long getDownloadId() {
        // -1 means that no download id has been stored.
        return getPreferences().getLong(KEY_DOWNLOAD_ID, -1);
    }

    public void setOnUpdateChangeListener(OnUpdateChangeListener updateChangeListener) {
        this.updateChangeListener = updateChangeListener;
    }

    public static OnUpdateChangeListener getUpdateChangeListener(UpdateSharedPreference preference) {
        return preference.updateChangeListener;
    }

    public void setVersion(int version) {
        getPreferences().edit().putInt(KEY_VERSION, version).commit();
    }

    public int getVersion() {
        return getPreferences().getInt(KEY_VERSION, 0);
    }

    public interface OnUpdateChangeListener {

        void onUpdateChange(boolean need);
    }
}
