/*
 * Helpers for sharing an Article. They build the "more" ShareDialog and an explicit text
 * ACTION_SEND intent that carries the title and link. Another helper tests whether any queried
 * activity matches a component in ResolveInfoUtil.names, and another shrinks a thumbnail by
 * re-decoding it at a coarser sample size. The link comes from getUrlOrWXUrl, which prefers the
 * article URL and falls back to the WeChat URL.
 */
package org.renvonor.sharehelper.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.renvonor.sharehelper.ShareDialog;
import org.renvonor.sharehelper.ShareDialog.ShareType;
import org.renvonor.sharehelper.sharedata.Article;

public class ShareUtil {

    public static ShareDialog createShareMoreDialog(Context context, Article article,
                                                    List<ResolveInfo> resolveInfos) {
        return new ShareDialog(context, ShareType.TEXT_ARTICLE, resolveInfos, article);
    }

    /**
     * ACTION_SEND of the article's title and link to the given target.
     */
    public static Intent createArticleShareIntent(Article article, ComponentName target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, article.getTitle());
        // Sends the title, one space, then the URL; for example, title "News" with an empty url
        // and wxUrl "w" gives "News w".
        intent.putExtra(Intent.EXTRA_TEXT, article.getTitle() + " " + getUrlOrWXUrl(article));
        // An explicit component sends the intent straight to that activity, with no chooser shown.
        intent.setComponent(target);
        return intent;
    }

    public static String getUrlOrWXUrl(Article article) {
        if (article == null) {
            return null;
        }
        // An empty or null url falls back to the WeChat URL, which is returned unchecked and may
        // itself be empty.
        if (TextUtils.isEmpty(article.getUrl())) {
            return article.getWxUrl();
        } else
            return article.getUrl();
    }

    public static boolean specialResolveInfoExists(List<ResolveInfo> resolveInfos) {
        // Returns false for an empty list; the first match ends both loops.
        boolean specialExists = false;
        for (ResolveInfo resolveInfo: resolveInfos) {
            ActivityInfo info = resolveInfo.activityInfo;
            for (ComponentName name : ResolveInfoUtil.names) {
                if (info.packageName.equals(name.getPackageName()) &&
                        info.name.equals(name.getClassName())) {
                    specialExists = true;
                    break;
                }
            }
            if (specialExists) {
                break;
            }
        }
        return specialExists;
    }

    @SuppressWarnings("deprecation")
    public static Bitmap getBitmapUnder32kb(Bitmap bitmap, Uri thumbUri) {
        BitmapFactory.Options option;
        Bitmap thumbBmp = bitmap;
        int bmBits;
        if (Build.VERSION.SDK_INT >= 19) {
            // Gets the number of bytes that are used to store a bitmap's pixels
            bmBits = bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // Gets the approximate number of bytes used to store this bitmap's pixels.
            bmBits = bitmap.getByteCount();
        } else {
            //Number of bytes = width * height * bytes per pixel
            bmBits = bitmap.getRowBytes() * bitmap.getHeight();
        }

        // bmBits holds a byte count, so size is bytes / 8 / 32768 with integer division before the
        // float step. Example: a 1080x1080 ARGB_8888 bitmap uses 4,665,600 bytes, which gives
        // 583,200 and then 17.
        int size = (int) ((float) (bmBits / 8) / 32768);
        // A size of 0 or 1, meaning under 524,288 bytes, returns the given bitmap unchanged.
        if (size > 1) {
            option = new BitmapFactory.Options();
            option.inJustDecodeBounds = false;
            option.inSampleSize = size;
            // Re-decodes from the file at the Uri path rather than from the passed bitmap, so a
            // path that cannot be decoded returns null.
            thumbBmp = BitmapFactory.decodeFile(thumbUri.getPath(), option);
        }

        return thumbBmp;
    }
}
