/*
 * Returns a random int from min to max inclusive, or -1 if min exceeds max.
 */
package org.renvonor.android.util;

import java.util.Random;

public class AdvertisementUtil {

    public static int getRandomIndex(final int min, final int max) {
        if (min > max) return -1;
        return new Random().nextInt(max - min + 1) + min;
    }

}
