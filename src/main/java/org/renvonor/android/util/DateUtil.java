/*
 * Formats a Unix time given in seconds as a yyyy-MM-dd string, multiplying by 1000 for Date.
 */
package org.renvonor.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String parseDate(long unixTime) {
        Date date = new Date(unixTime * 1000);
        return dateFormat.format(date);
    }
}
