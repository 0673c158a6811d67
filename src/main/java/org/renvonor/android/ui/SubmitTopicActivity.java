/*
 * A form for proposing a topic with title, content, name, WeChat id and email. The submit button
 * is enabled only while isFormValid holds. On submit, AsyncDialog runs SubmitTopicRunnable, and
 * submitTopic sends every field through HttpUtil.post and parses the JSON reply. It reports the
 * outcome to resultHandler with what set to 1 for success, 0 for a server failure (with its
 * message) or -1 for no reply. Back asks for confirmation when any field holds non-blank text. The
 * static call methods expose the private steps to other classes.
 */
package org.renvonor.android.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renvonor.android.R;
import org.renvonor.android.bean.SubmitTopicResponse;
import org.renvonor.android.util.AsyncDialog;
import org.renvonor.android.util.CustomDialogBuilder;
import org.renvonor.android.util.HttpUtil;
import org.renvonor.android.util.UserExpUtil;

import unnamed.SubmitTopicHandler;
import unnamed.SubmitTopicBackClickListener;
import unnamed.FormTextWatcher;
import unnamed.SubmitDialogCancelListener;
import unnamed.SubmitDialogDismissListener;
import unnamed.SubmitTopicSendListener;
import unnamed.SubmitTopicRunnable;

public class SubmitTopicActivity extends AnimateActivity {
    private TextView headerView;
    private EditText titleInput;
    private EditText contentInput;
    private EditText nameInput;
    private EditText wechatInput;
    private EditText emailInput;
    private Button submitButton;
    private AsyncDialog asyncDialog;
    private Handler resultHandler;

    /**
     * Built during field initialisation, holding this before onCreate has run.
     */
    private View.OnClickListener submitClickListener = new SubmitTopicSendListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_topic);
        asyncDialog = new AsyncDialog(this);
        // Handler(Callback) binds to the current thread's looper, which is the main thread during
        // onCreate. Messages sent from submitTopic are therefore handled on the UI thread.
        resultHandler = new Handler(new SubmitTopicHandler(this));

        // Caps the header at 25dp. For example, with density 2 the cap is 50px, and with
        // scaledDensity 2 a 60px header is set to 50/2 = 25sp, which draws at 50px.
        float maxTextSize = 25 * getResources().getDisplayMetrics().density;
        headerView = (TextView)findViewById(R.id.header_text);
        if (headerView.getTextSize() > maxTextSize) {
            headerView.setTextSize(maxTextSize / getResources().getDisplayMetrics().scaledDensity);
        }
        titleInput = (EditText)findViewById(R.id.title_input);
        contentInput = (EditText)findViewById(R.id.content_input);
        nameInput = (EditText)findViewById(R.id.name_input);
        wechatInput = (EditText)findViewById(R.id.wechat_input);
        emailInput = (EditText)findViewById(R.id.email_input);
        submitButton = (Button)findViewById(R.id.submit);
        // Submit starts disabled. Only title, content and email are watched because those are the
        // fields isFormValid checks, and name and WeChat stay optional.
        setSubmitEnabled(false);
        findViewById(R.id.back_button).setOnClickListener(new SubmitTopicBackClickListener(this));
        TextWatcher textWatcher = new FormTextWatcher(this);
        titleInput.addTextChangedListener(textWatcher);
        contentInput.addTextChangedListener(textWatcher);
        emailInput.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(submitClickListener);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // Whitespace-only fields do not count as input, so the form closes without asking.
        if (hasAnyInput()) {
            AlertDialog _dialog;
            CustomDialogBuilder builder = CustomDialogBuilder.createCustomDialogBuilder(this);
            _dialog = builder.create();
            builder.setTitle(R.string.exit_title)
                    .setMessage(R.string.exit_message)
                    .setPositiveButton(R.string.continue_exit, new SubmitDialogDismissListener(this, _dialog))
                    .setNegativeButton(R.string.cancel, new SubmitDialogCancelListener(this, _dialog));

            _dialog.show();
        } else {
            finish();
        }
    }

    private boolean hasAnyInput() {
        // Trims each field before the check, so a field holding only spaces counts as empty here.
        return !TextUtils.isEmpty(titleInput.getText().toString().trim()) ||
                !TextUtils.isEmpty(contentInput.getText().toString().trim()) ||
                !TextUtils.isEmpty(nameInput.getText().toString().trim()) ||
                !TextUtils.isEmpty(wechatInput.getText().toString().trim()) ||
                !TextUtils.isEmpty(emailInput.getText().toString().trim());
    }

    private boolean isFormValid() {
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        String email = emailInput.getText().toString();
        Matcher matcher = pattern.matcher(email);
        return !TextUtils.isEmpty(titleInput.getText().toString()) &&
                !TextUtils.isEmpty(contentInput.getText().toString()) &&
                !TextUtils.isEmpty(email) &&
                matcher.matches();
    }

    private void submitAsync() {
        // The string resource is the progress text that AsyncDialog shows while the runnable
        // works.
        asyncDialog.runAsync(new SubmitTopicRunnable(this), null, R.string.submitting_topic);
    }

    /**
     * Runs on whatever thread calls it and waits for HttpUtil.post. It reports only through
     * resultHandler, so UI reactions happen on the handler's thread.
     */
    private void submitTopic(){
        String title = titleInput.getText().toString();
        String content = contentInput.getText().toString();
        String name = nameInput.getText().toString();
        String wechat = wechatInput.getText().toString();
        String email = emailInput.getText().toString();

        String url = "https://api.reader.example/api/v1_0/art/sugtopic";
        // All five fields are sent, including empty name and WeChat values.
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", title);
        params.put("name", name);
        params.put("content", content);
        params.put("wechat", wechat);
        params.put("email", email);

        String resultStr = HttpUtil.post(url, params);
        Message msg = new Message();
        // A null or empty reply is reported as what = -1.
        if (resultStr != null && !TextUtils.isEmpty(resultStr)) {
            Gson gson = new Gson();
            SubmitTopicResponse submitTopicResponse = new SubmitTopicResponse();
            // If the JSON is malformed, the default-constructed response is kept, and ok() is then
            // asked of that empty object.
            try {
                submitTopicResponse = gson.fromJson(resultStr, SubmitTopicResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            boolean postSuccess = submitTopicResponse.ok();
            if (postSuccess) {
                // On success the handler is told first, then any pending progress dialog is
                // cleared and the activity finishes.
                msg.what = 1;
                resultHandler.sendMessage(msg);
                asyncDialog.clearPendingProgressDialog();
                finish();
            } else {
                msg.what = 0;
                // On failure the server's head message travels to the handler as msg.obj.
                msg.obj = submitTopicResponse.getHead().getMessage();
                resultHandler.sendMessage(msg);
            }
        } else {
            msg.what = -1;
            resultHandler.sendMessage(msg);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UserExpUtil.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserExpUtil.onPause(this);
    }

    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        // A disabled button is drawn at 30% opacity, and an enabled one at full opacity.
        submitButton.setAlpha((enabled) ? 1 : 0.3f);
    }

    public static void callConfirmExit(SubmitTopicActivity target) {
        target.confirmExit();
    }

    public static void callSetSubmitEnabled(SubmitTopicActivity target, boolean enabled) {
        target.setSubmitEnabled(enabled);
    }

    public static boolean callIsFormValid(SubmitTopicActivity target) {
        return target.isFormValid();
    }

    public static void callSubmitAsync(SubmitTopicActivity target) {
        target.submitAsync();
    }

    public static void callSubmitTopic(SubmitTopicActivity target) {
        target.submitTopic();
    }
}
