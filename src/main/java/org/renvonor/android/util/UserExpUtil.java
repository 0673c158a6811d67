/*
 * Stores the user's consent to the experience plan and a first-run flag in the "user_plan"
 * preferences, and gates TCAgent statistics on that consent. onPause, onResume and onAppOpen each
 * initialize TCAgent once, which also loads the stored consent into the static planEnabled cache.
 * After that, pause and resume events reach TCAgent only while consent is true, but onAppOpen
 * sends its event whatever the choice. setUserPlan writes the preference and the cache together,
 * so later lifecycle calls see the change without rereading.
 */
package org.renvonor.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tendcloud.tenddata.TCAgent;

public class UserExpUtil {
    /**
     * Intent附加参数key（动画资源ID）
     */
    public static final String EXTRA_SMARTISAN_ANIM_RESOURCE_ID =
            "smartisanos.intent.extra.ANIM_RESOURCE_ID";
    public static final String KEY_PREFERENCE_ENABLED_PLAN = "preferences_enabled_plan";
    public static final String KEY_PREFERENCE_FIRST_ENTER = "preferences_first_enter";

    /**
     * 是否同意体验改进计划
     */
    private static boolean planEnabled;

    /**
     * 代理是否已初始化
     */
    private static boolean agentInitialized = false;

    /**
     * 获取是否同意体验改进计划参数
     * @param context Context
     * @return 同意则返回true，否则返回false
     */
    public static boolean isPlanEnable(Context context){
        SharedPreferences preferences = context.getSharedPreferences("user_plan", Context.MODE_PRIVATE);
        // Refreshes the static cache on every call, so the lifecycle methods see the latest stored
        // value; a missing key counts as not consenting.
        planEnabled = preferences.getBoolean(KEY_PREFERENCE_ENABLED_PLAN, false);
        return planEnabled;
    }

    /**
     * 设置是否同意体验改进计划
     * @param context Context
     * @param flag 如果同意，则为true，否则为false
     */
    public static void setUserPlan(Context context, boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences("user_plan", Context.MODE_PRIVATE);
        // commit writes synchronously, so the choice is on disk before the cache is updated.
        preferences.edit().putBoolean(KEY_PREFERENCE_ENABLED_PLAN,flag).commit();
        planEnabled = flag;
    }

    /**
     * 判断是否为首次运行
     * @param context Context
     * @return 如果是首次运行，则返回true，否则返回false
     */
    public static boolean isFirstEnter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user_plan", Context.MODE_PRIVATE);
        // The true default means any install counts as a first run until clearFirstEnter stores
        // false.
        return preferences.getBoolean(KEY_PREFERENCE_FIRST_ENTER, true);
    }

    /**
     * 清除首次运行标识参数
     * @param context Context
     */
    public static void clearFirstEnter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user_plan", Context.MODE_PRIVATE);
        preferences.edit().putBoolean(KEY_PREFERENCE_FIRST_ENTER, false).commit();
    }

    private static void initTcAgent(Context context) {
        if(!agentInitialized) {
            TCAgent.LOG_ON = false;
            TCAgent.setReportUncaughtExceptions(true);
            // Initializes with the application context rather than the passed activity.
            TCAgent.init(context.getApplicationContext());
            // Loads the stored choice, so a later start reports only as the user chose before.
            isPlanEnable(context);
            // The flag is set only after a successful init, so later calls skip this block for the
            // rest of the process.
            agentInitialized = true;
        }
    }

    /**
     * activity暂停调用该函数
     * @param activity activity
     */
    public static void onPause(Activity activity) {
        initTcAgent(activity);

        // Uses the cached value, which may be stale only if preferences were edited without going
        // through setUserPlan.
        if (planEnabled) {
            TCAgent.onPause(activity);
        }
    }

    /**
     * activity重新开启调用该函数
     * @param activity activity
     */
    public static void onResume(Activity activity) {
        initTcAgent(activity);

        if (planEnabled) {
            TCAgent.onResume(activity);
        }
    }

    /**
     * 应用启动时调用该函数
     * @param context Context
     */
    public static void onAppOpen(Context context) {
        initTcAgent(context);
        // Not gated on planEnabled, so this event is sent even when the user has declined the
        // plan.
        TCAgent.onEvent(context, "on_activity_open");
    }
}
