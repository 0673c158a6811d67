/*
 * Stand-in for com.tendcloud.tenddata.TCAgent, the client of a hosted app-analytics service
 * (not served from a package registry). Only the members that UserExpUtil calls. Where the real
 * agent sends page and event reports to its service, this one keeps them in memory, in the order
 * they were made, and writes them to the log when LOG_ON is set.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TCAgent {
    public static boolean LOG_ON = true;

    private static final List<String> reports = Collections.synchronizedList(new ArrayList<String>());
    private static boolean reportUncaughtExceptions;

    public static void init(Context context) {
        report("init");
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        reportUncaughtExceptions = enabled;
    }

    public static void onResume(Activity activity) {
        report("page_start:" + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        report("page_end:" + activity.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId) {
        report("event:" + eventId);
    }

    /** What has been reported so far, oldest first. */
    public static List<String> getReports() {
        synchronized (reports) {
            return new ArrayList<String>(reports);
        }
    }

    private static void report(String record) {
        reports.add(record);
        if (LOG_ON) {
            Log.d("TCAgent", record);
        }
    }
}
