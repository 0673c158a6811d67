/*
 * Reads and writes boolean and string values in one private, app-wide preference file, opening it
 * on each call; the constants name that file and three keys.
 */
package org.renvonor.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class SharedPreferencesUtil {

    public static final String RENVONOR_APP_SHARE_PREFERENCES_NAME = "renvonor_app_share_preferences_name";

    public static final String FIRST_TIME_OPEN_APP = "first_time_open_app";

    public static final String SPECIAL_PROMPT_USAGE_PERMISSION_CHECK = "special_prompt_usage_permission_check";

    public static final String DAILY_AUTO_REFRESH_CHECK = "daily_auto_refresh_check";

    public static boolean getBooleanSharedPreferences(Context context, @NonNull String key, boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences(RENVONOR_APP_SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static void setBooleanSharedPreferences(Context context, @NonNull String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(RENVONOR_APP_SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this call already sees the new value.
        editor.apply();
    }

    public static String getStringSharedPreferences(Context context, @NonNull String key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(RENVONOR_APP_SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent; a value of another type stored under the same
        // key makes getString throw ClassCastException.
        return preferences.getString(key, defValue);
    }

    public static void setStringSharedPreferences(Context context, @NonNull String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(RENVONOR_APP_SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
