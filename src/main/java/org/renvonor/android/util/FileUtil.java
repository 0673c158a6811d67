package org.renvonor.android.util;

import java.io.File;
import java.util.Locale;

/**
 * Sizes and clears the cache directories shown in settings.
 */
public class FileUtil {

    /**
     * Total size in bytes of the files under dir, skipping files named ignoreName. A null or
     * missing dir counts as 0.
     */
    public static long calculateFileSize(File dir, String ignoreName) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += calculateFileSize(file, ignoreName);
                } else if (!file.getName().equals(ignoreName)) {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * Deletes the files under dir except those named ignoreName and returns the bytes freed.
     */
    public static long clearCacheFile(File dir, String ignoreName) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += clearCacheFile(file, ignoreName);
                    file.delete();
                } else if (!file.getName().equals(ignoreName)) {
                    long length = file.length();
                    if (file.delete()) {
                        size += length;
                    }
                }
            }
        }
        return size;
    }

    /**
     * Bytes as KB below one MB, as MB above.
     */
    public static String formatCacheSizeMessage(long size) {
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
    }
}
