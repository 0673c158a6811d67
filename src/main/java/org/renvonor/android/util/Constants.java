/*
 * App-wide values: task ids, form field names for topic submission, server endpoint addresses, the
 * update check interval and a shared date formatter.
 */
package org.renvonor.android.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    public static final String TASK_ID_BACKGROUND = "task_network";
    public static final String TASK_ID_SEARCH = "task_search";

    public static final String SUBMIT_TOPIC_NAME = "name";
    public static final String SUBMIT_TOPIC_WECHAT = "wechat";
    public static final String SUBMIT_TOPIC_EMAIL = "email";
    public static final String SUBMIT_TOPIC_TITLE = "title";
    public static final String SUBMIT_TOPIC_CONTENT = "content";

    public static final String LIST_URL = "https://app.reader.example/api/v1_0/art/list";
    public static final String ARTICLE_URL = "https://app.reader.example/api/v1_0/art/info";
    public static final String SEARCH_URL = "https://app.reader.example/api/v1_0/art/search";
    public static final String SUBMIT_TOPIC_URL = "https://app.reader.example/api/v1_0/art/sugtopic";
    public static final String ADV_URL = "https://app.reader.example/api/v1_0/ad/list";
    public static final String SPLASH_ADV_URL = "https://app.reader.example/api/v1_0/ad/welcome";

    public static final String UPDATE_URL = "https://app.reader.example/api/v1_0/app/update";
    /**
     * Minimum gap between update checks, 24 h in milliseconds: 24*60*60*1000 = 86,400,000, which
     * fits in an int before widening to long.
     */
    public static final long UPDATE_CHECK_GAP = 24 * 60 * 60 * 1000;

    /**
     * Same action string as the system DownloadManager completion broadcast; ApkUpdater registers
     * its receiver for it.
     */
    public static final String DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE";

    /**
     * Formats as day/month/year with one shared SimpleDateFormat instance.
     */
    public static final DateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

}
