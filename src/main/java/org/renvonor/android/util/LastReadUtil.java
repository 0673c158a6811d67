/*
 * Keeps a last read position for each article in the last_read preference file under the key aid +
 * "_last_position", and prunes entries for articles no longer in a given list. updateLastReadSet
 * recovers article ids from the stored keys through getAllKey and removes those missing from the
 * list.
 */
package org.renvonor.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.renvonor.android.bean.EArticle;

public class LastReadUtil{

    public static void writeLastPosition(Context context, int position, String aid) {

        // Only a positive position with a non-empty aid is stored; 0 is also the default that
        // getLastPosition returns when nothing is stored.
        if (position > 0) {
            if (aid != null && !aid.isEmpty()){
                SharedPreferences preferences = context.getSharedPreferences("last_read", Context.MODE_MULTI_PROCESS);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(aid + "_last_position", position);
                editor.apply();
            }
        }
    }

    public static int getLastPosition(Context context, String aid){
        SharedPreferences preferences = context.getSharedPreferences("last_read", Context.MODE_MULTI_PROCESS);
        return preferences.getInt(aid + "_last_position", 0);
    }

    public static void deleteItem(Context context, String aid){
        if (aid != null && !aid.isEmpty()) {
            SharedPreferences preferences = context.getSharedPreferences("last_read", Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(aid + "_last_position");
            editor.apply();
        }
    }

    /**
     * Expects bare article ids and adds the key suffix itself; all removals are applied in one
     * batch.
     */
    public static void deleteItem(Context context, Set<String> keys){

        if (!keys.isEmpty()) {
            SharedPreferences preferences = context.getSharedPreferences("last_read", Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = preferences.edit();
            for (String key : keys){
                editor.remove(key + "_last_position");
            }
            editor.apply();
        }
    }

    public static void updateLastReadSet(Context context, List<EArticle> articleList){
        // An empty list returns early, so that case never clears stored positions.
        if (!articleList.isEmpty()) {
            Set<String> allKeys = getAllKey(context);
            Set<String> newKeys = new HashSet<>();
            for (int i = 0; i < articleList.size(); i++) {
                newKeys.add(articleList.get(i).getAid());
            }
            if (!allKeys.isEmpty()) {
                // Stored ids minus current ids: stored {a1, a2} with list [a2, a3] leaves {a1},
                // whose entry is then removed.
                allKeys.removeAll(newKeys);
                deleteItem(context, allKeys);
            }
        }
    }

    public static Set<String> getAllKey(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("last_read", Context.MODE_MULTI_PROCESS);
        Map<String, ?> keys = preferences.getAll();
        Set<String> keySet = new HashSet<>();
        for(String key : keys.keySet()){
            // The id is the text before the first underscore, so "a1_last_position" yields "a1".
            int index = key.indexOf("_");
            if (index > -1) {
                keySet.add(key.substring(0, index));
            }
        }
        return keySet;
    }
}
