/*
 * Keeps the splash advertisement and its daily display count in the "splash_adv" SharedPreferences
 * file, which every method opens with MODE_MULTI_PROCESS. writeAdv stores the ad as Gson JSON next
 * to its update time, and getSplashAdv parses it back. markFrequency records when the ad was last
 * shown along with a count. frequencyNeedReset and getFrequencyToday then decide whether that
 * count still applies or the ad's own frequency starts again on a new day. isAdvImageLoaded checks
 * the image loader's disk cache for the ad's pictures.
 */
package org.renvonor.android.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.renvonor.android.bean.SplashAdv;

public class SplashAdvHelper {

    /**
     * A null ad is ignored. commit writes synchronously, so the values are saved before this
     * returns.
     */
    public static void writeAdv(Context context, SplashAdv advObjct) {
        if (advObjct != null) {
            SharedPreferences splashAdv = context.getSharedPreferences("splash_adv",
                    Context.MODE_MULTI_PROCESS);
            Gson gson = new Gson();
            SharedPreferences.Editor editor = splashAdv.edit();
            // The update time is also stored as its own long, so getAdvUpdateTime can read it
            // without parsing the JSON.
            editor.putLong("update_time", advObjct.getUpdateTime());
            editor.putString("splash_adv", gson.toJson(advObjct, SplashAdv.class));
            editor.commit();
        }
    }

    public static long getAdvUpdateTime(Context context) {
        SharedPreferences splashAdv = context.getSharedPreferences("splash_adv",
                Context.MODE_MULTI_PROCESS);
        // Returns 0 when no ad has been written.
        return splashAdv.getLong("update_time", 0);
    }

    /**
     * Returns the placeholder from SplashAdv.emptySplashAdv() when nothing is stored or the stored
     * JSON fails to parse, so those cases do not produce null.
     */
    public static SplashAdv getSplashAdv(Context context) {
        SplashAdv splashAdv = SplashAdv.emptySplashAdv();
        SharedPreferences splashAdvSP = context.getSharedPreferences("splash_adv",
                Context.MODE_MULTI_PROCESS);
        String strAdv = splashAdvSP.getString("splash_adv", "");
        if (!TextUtils.isEmpty(strAdv)) {
            Gson gson = new Gson();
            try {
                splashAdv = gson.fromJson(strAdv, SplashAdv.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return splashAdv;
    }

    /**
     * On a reset day this returns the ad's full frequency; otherwise it returns the count last
     * saved by markFrequency, or 0 if none was saved.
     */
    public static int getFrequencyToday(Context context, SplashAdv splashAdv) {
        boolean reset = frequencyNeedReset(context);
        if (reset) {
            return splashAdv.getFrequence();
        } else {
            SharedPreferences splashAdvSP = context.getSharedPreferences("splash_adv",
                    Context.MODE_MULTI_PROCESS);
            return splashAdvSP.getInt("show_frequency", 0);
        }
    }

    /**
     * Returns true unless a show was recorded, it lies before now by at most 86,400,000 ms (24
     * hours), and both times fall on the same day of the year in the default time zone. A show at
     * 23:00 checked at 01:00 the next day is two hours old but on another day, so the count
     * resets. A stored time of 0, or one later than now, also resets.
     */
    public static boolean frequencyNeedReset(Context context) {
        boolean reset = true;
        SharedPreferences splashAdvSP = context.getSharedPreferences("splash_adv",
                Context.MODE_MULTI_PROCESS);
        long lastShowTime = splashAdvSP.getLong("last_show_time", 0);
        long current = System.currentTimeMillis();

        // no reset while the last show lies within the past day and on the same calendar day
        if (lastShowTime > 0) {
            if ((lastShowTime < current)
                    && ((current - lastShowTime) <= 86400000L)) {
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(new Date(lastShowTime));
                int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTime(new Date(current));
                int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                if (lastDay == currentDay) {
                    reset = false;
                }
            }
        }
        return reset;
    }

    /**
     * Saves the time of a show and the count that getFrequencyToday reports until
     * frequencyNeedReset sees a new day; this method stores the count as given and never changes
     * it.
     */
    public static void markFrequency(Context context, long time, int frequency) {
        SharedPreferences splashAdv = context.getSharedPreferences("splash_adv",
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = splashAdv.edit();
        editor.putLong("last_show_time", time);
        editor.putInt("show_frequency", frequency);
        editor.commit();
    }

    /**
     * True when the ad picture is in the disk cache and, where showJump is above 0 and a jump
     * picture is given, the jump picture too. showJump must parse as an integer or this throws.
     */
    public static boolean isAdvImageLoaded(SplashAdv splashAdv) {
        // The disk cache is keyed by picture URL. A returned File that does not exist counts as
        // not cached.
        File advFile = ImageLoader.getInstance().getDiskCache().get(splashAdv.getAdvPicture());
        if ((advFile != null) && advFile.exists()) {
            if (Integer.parseInt(splashAdv.getShowJump()) > 0
                    && !TextUtils.isEmpty(splashAdv.getJumpPicture())) {
                File advJumpFile = ImageLoader.getInstance().getDiskCache()
                        .get(splashAdv.getJumpPicture());
                if ((advJumpFile != null) && advJumpFile.exists()) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
