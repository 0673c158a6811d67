package org.renvonor.sharehelper.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ResolveInfoUtil {

    /**
     * The known share targets, in the order of ShareLinearView's arrays: Weibo, WeChat, WeChat
     * timeline, Qzone, Twitter, Facebook.
     */
    public static final ComponentName[] names = {
            new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"),
            new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
            new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"),
            new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"),
            new ComponentName("com.twitter.android", "com.twitter.android.composer.ComposerActivity"),
            new ComponentName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias")
    };

    /**
     * The WeChat timeline takes only images, so text shares reach it by hand: its entry, or null
     * when WeChat is not installed.
     */
    public static ResolveInfo getWXTimeLineResolveInfo(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setComponent(names[2]);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        return infos.isEmpty() ? null : infos.get(0);
    }

    /**
     * Known targets first, in the order of names, then the others in their given order.
     */
    public static List<ResolveInfo> sortResolveInfo(List<ResolveInfo> resolveInfos) {
        List<ResolveInfo> sorted = new ArrayList<ResolveInfo>();
        for (ComponentName name : names) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                ActivityInfo info = resolveInfo.activityInfo;
                if (info.packageName.equals(name.getPackageName()) && info.name.equals(name.getClassName())) {
                    sorted.add(resolveInfo);
                    break;
                }
            }
        }
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (!sorted.contains(resolveInfo)) {
                sorted.add(resolveInfo);
            }
        }
        return sorted;
    }
}
