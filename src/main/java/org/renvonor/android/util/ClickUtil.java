package org.renvonor.android.util;

/**
 * Drops repeated taps: a click that follows the last accepted one within MIN_CLICK_INTERVAL ms
 * counts as fast.
 */
public class ClickUtil {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
