/*
 * Runs a one-time user agreement flow. userAgreementOperation first reads an "uploaded" flag from
 * the app_user_agreement_preferences_name preferences, and does nothing once that flag is true. On
 * the first run reported by UserExpUtil, it shows a non-cancelable agreement dialog; the dialog is
 * kept in a static field shared with getDialog and setDialog, and its listeners receive the
 * checkbox and the activity. On later runs it reports the stored plan choice instead. Reporting
 * encodes the choice into a positional GET URL and hands it, with the context, to
 * UserAgreementHttpRunnable on a new thread; httpGet is the request helper that reports success as
 * a boolean.
 */
package org.renvonor.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.kevinsawicki.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.renvonor.android.R;
import org.renvonor.android.ui.ExperiencePlanContentActivity_;

import unnamed.UserAgreementAcceptListener;
import unnamed.DialogBackKeyListener;
import unnamed.UserAgreementOpenListener;
import unnamed.UserAgreementHttpRunnable;

public class UserAgreementDialogUtil {
    /**
     * Shared by every static method; it stays null until showAgreementDialog or setDialog assigns
     * it, so callers of getDialog must handle null.
     */
    private static AlertDialog dialog = null;

    private UserAgreementDialogUtil() {

    }

    /**
     * 获取用户协议弹窗
     * @return 返回dialog，可能为null
     */
    public static AlertDialog getDialog() {
        return dialog;
    }

    /**
     * 设置弹窗dialog
     * @param dialog 待设置的弹窗
     */
    public static AlertDialog setDialog(AlertDialog dialog) {
        // Returns the value just assigned, so a caller can store the dialog and use it in one
        // expression.
        return UserAgreementDialogUtil.dialog = dialog;
    }

    /**
     * 打开“小锤子体验改进计划”详细内容
     * @param activity activity
     */
    public static void openExperiencePlan(Activity activity) {
        startExperiencePlanActivity(activity);
    }

    /**
     * 向服务器发送用户对体验改进计划的选择上报
     * @param context Context
     */
    public static void reportUserPlan(Context context) {
        reportUserChoice(context);
    }

    /**
     * 设置是否上传用户选择记录的标识
     * @param context Context
     * @param isUploaded 用户选择记录是否上传
     */
    public static void setChoiceUploaded(Context context, boolean isUploaded) {
        saveChoiceUploaded(context, isUploaded);
    }

    /**
     * 判断用户选择是否上传
     * @param context Context
     * @return 用户选择已上传（true），否则返回false
     */
    private static boolean isChoiceUploaded(Context context) {
        // Same file and key that saveChoiceUploaded writes; the false default makes a fresh
        // install count as not yet uploaded.
        SharedPreferences preferences = context.getSharedPreferences(
                "app_user_agreement_preferences_name",
                Context.MODE_PRIVATE);
        return preferences.getBoolean("whether_user_choice_uploaded", false);
    }

    /**
     * 显示用户协议初始化弹窗
     * @param activity activity
     */
    private static void showAgreementDialog(Activity activity) {
        CustomDialogBuilder builder =  CustomDialogBuilder.createCustomDialogBuilder(
                activity);

        // The dialog ignores both outside touches and back-key cancellation, so the positive
        // button and the key listener set below are the only ways to react to the user.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        builder.setTitle(R.string.menu_user_agreement)
                .setContentView(R.layout.dialog_user_service_agreement);
        CheckBox checkBox = (CheckBox) builder.findViewById(R.id.experience_checkbox);
        // Starts checked, so the user joins the plan unless they uncheck the box; the accept
        // listener gets the box itself so it can read its state when pressed.
        checkBox.setChecked(true);
        builder.setPositiveButton(R.string.dialog_button_ok,
                new UserAgreementAcceptListener(checkBox, activity));
        dialog.setOnKeyListener(new DialogBackKeyListener(activity));

        // 获取“小锤子体验改进计划”以及关联的控件
        TextView experiencePlanView = (TextView) builder.findViewById(
                R.id.user_agreement_experience_plan_title);
        // The title view may be missing from the layout; in that case no click handler is attached
        // and the plan details cannot be opened from the dialog.
        if (experiencePlanView != null) {
            experiencePlanView.setOnClickListener(
                    new UserAgreementOpenListener(activity));
        }

        dialog.show();
    }

    /**
     * 启动“小锤子体验改进计划”详细内容Activity
     * @param activity activity
     */
    private static void startExperiencePlanActivity(Activity activity) {
        Intent detailIntent = new Intent();
        detailIntent.setClass(activity, ExperiencePlanContentActivity_.class);
        // Lets the detail activity tell that it was opened from the agreement dialog.
        detailIntent.putExtra("IS_FROM_DIALOG", true);

        AnimationBean animationBean = new AnimationBean(
                R.anim.exp_plan_content_slide_into_anim,
                R.anim.exp_plan_content_slide_out_anim,
                0, R.anim.exp_plan_request_exit);

        // Request code 0, so the calling activity matches the returning result against 0.
        ActivityAnimateUtil.startActivityForResult(
                activity,
                detailIntent,
                0,
                animationBean);
    }

    /**
     * 发送GET请求
     * @param httpUrl http请求地址
     * @return 发送成功时，返回true
     */
    public static boolean httpGet(String httpUrl) {
        HttpRequest request = HttpRequest.get(
                httpUrl).accept("application/json");
        // Asks the server for gzip and has the response body decompressed transparently.
        request.acceptGzipEncoding().uncompress(true);

        boolean result = false;
        try {
            // ok() performs the request and is true only for HTTP 200; any exception, such as a
            // network failure, is logged and the method returns false.
            result = request.ok();
        } catch (Exception e) {
            DebugLog.log("UserAgreementDialog::httpGet", "get exception", e);
        }

        return result;
    }

    private static void reportUserChoice(Context context) {
        // Reads the persisted choice; as a side effect this also refreshes UserExpUtil's cached
        // flag.
        boolean isEnable = UserExpUtil.isPlanEnable(context);
        try {
            chooseUserPlan(context, isEnable);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private static void saveChoiceUploaded(Context context, boolean isUploaded) {
        SharedPreferences preferences = context.getSharedPreferences(
                "app_user_agreement_preferences_name",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("whether_user_choice_uploaded", isUploaded);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 用户协议管理调用函数
     * @param activity activity
     */
    public static void userAgreementOperation(Activity activity) {
        // Once the upload flag is true, nothing happens. Before that, a first run shows the
        // dialog, and any later run resends the stored choice.
        if (!UserAgreementDialogUtil.isChoiceUploaded(activity)) {
            if (UserExpUtil.isFirstEnter(activity)) {
                UserAgreementDialogUtil.showAgreementDialog(activity);
            } else {
                UserAgreementDialogUtil.reportUserChoice(activity);
            }
        }
    }

    private static void chooseUserPlan(Context context, boolean isEnable)
            throws UnsupportedEncodingException{
        // Encodes the choice as "1" for joined and "0" for declined.
        String userPlanSelection = isEnable ? "1" : "0";

        // Both values contain only letters, digits and dots, so encoding leaves them unchanged;
        // for example, "2.1.0" stays "2.1.0".
        String softwareId = URLEncoder.encode("org.renvonor.android", "UTF-8");
        String currentVersion = URLEncoder.encode("2.1.0", "UTF-8");

        // The query is positional and has no keys: agreement, platform, package, version, choice.
        // For example ...report.html?agreement&android&org.renvonor.android&2.1.0&1.
        String httpUrl = "https://reports.example/report.html?agreement&android" +
                "&" + softwareId +
                "&" + currentVersion +
                "&" + userPlanSelection;

        // The request runs off the calling thread, because Android throws
        // NetworkOnMainThreadException for network access on the main thread.
        Runnable runnable = new UserAgreementHttpRunnable(httpUrl, context);
        new Thread(runnable).start();
    }
}
