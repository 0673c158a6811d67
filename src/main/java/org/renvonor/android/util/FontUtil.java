/*
 * Stores and reads the chosen font size string in its own preference file, and colours each
 * non-overlapping, case-insensitive occurrence of one or more keywords in a SpannableStringBuilder
 * with the highlight colour.
 */
package org.renvonor.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renvonor.android.R;

public class FontUtil {
    /**
     * 往SharedPreferences中写入字体大小
     */
    public static void writeFontSize(Context context, String size) {
        // A null size is ignored, leaving any stored value as it is.
        if (size != null) {
            SharedPreferences preferences = context.getSharedPreferences("font_size_set", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("current_size", size);
            editor.apply();
        }
    }

    /**
     * 从SharedPreferences中读取字体大小
     */
    public static String getFontSize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("font_size_set", Context.MODE_PRIVATE);
        // Returns an empty string when no size has been stored.
        String size = preferences.getString("current_size", "");
        return size;
    }

    /**
     * 搜索关键字高亮
     */
    public static SpannableStringBuilder formatHighlight(Context context
            , SpannableStringBuilder spanStr, String keyword) {
        if (TextUtils.isEmpty(spanStr)) {
            return spanStr;
        }
        if (TextUtils.isEmpty(keyword)) {
            return spanStr;
        }
        // Quoting makes the keyword match literally, so characters such as '.' or '(' are not read
        // as regex syntax.
        Pattern pattern = Pattern.compile(
                Pattern.quote(keyword),
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spanStr.toString());
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Spans are added to the passed builder in place and the same object is returned; for
            // the text "Apple apple" and the keyword "apple", spans cover 0-5 and 6-11.
            spanStr.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.highlightKey)),
                    start, end, 0);
        }
        return spanStr;
    }

    public static SpannableStringBuilder formatHighlight(Context context, SpannableStringBuilder spanStr
            , Set<String> keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return spanStr;
        }
        // Each keyword adds its own spans to the same builder; matches of different keywords may
        // overlap, and each keeps its span.
        for (String keyword : keywords) {
            spanStr = formatHighlight(context, spanStr, keyword);
        }
        return spanStr;
    }

}
