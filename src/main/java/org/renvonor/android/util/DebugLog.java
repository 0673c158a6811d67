/*
 * Wraps Log.d so debug messages print only while the static DBG switch, false by default, is set
 * to true.
 */
package org.renvonor.android.util;

import android.util.Log;

public class DebugLog {
    public static boolean DBG = false;

    public static void log(String tag, String msg) {
        if (DBG) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg, Throwable throwable) {
        if (DBG) {
            Log.d(tag, msg, throwable);
        }
    }

}
