/*
 * Shows a local HTML page about the user experience plan next to a switch that reflects and sets
 * the plan flag through UserExpUtil. onResume re-reads the flag each time the screen shows, and
 * the switch listener is built with this activity. callSetUserPlan exposes the private setter to
 * other classes. finish always plays the slide-out transition.
 */
package org.renvonor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.renvonor.android.R;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.ArticleWebView;
import org.renvonor.android.view.SwitchEx;

import unnamed.UserExperienceCloseListener;
import unnamed.UserExperienceCheckListener;

public class UserExperienceActivity extends AnimateActivity {
    
    private WebView webView;
    private TextView titleView;
    private SwitchEx planSwitch = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_experience);
        findViewById(R.id.close_button).setOnClickListener(new UserExperienceCloseListener(this));
        planSwitch = (SwitchEx) findViewById(R.id.plan_switch);
        planSwitch.setOnCheckedChangeListener(new UserExperienceCheckListener(this));
        // Caps the title at 25dp using the same scaling as the header cap on the topic form.
        float maxTextSize = 25 * getResources().getDisplayMetrics().density;
        titleView = (TextView)findViewById(R.id.activity_title_text);
        if (titleView.getTextSize() > maxTextSize) {
            titleView.setTextSize(maxTextSize / getResources().getDisplayMetrics().scaledDensity);
        }
        loadWebContent();
    }
    
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserExperienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored flag on every resume, so the switch matches it each time the screen
        // becomes visible.
        refreshPlanSwitch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_left_in_less, R.anim.push_right_out);
    }

    public static void callSetUserPlan(UserExperienceActivity target, boolean enable) {
        target.setUserPlan(enable);
    }
    
    private void setUserPlan(boolean enable) {
        UserExpUtil.setUserPlan(this, enable);
    }
    
    private void refreshPlanSwitch() {
        boolean enable = UserExpUtil.isPlanEnable(this); 
        if (planSwitch != null) {
            planSwitch.setChecked(enable);
        }
    }
    
    private void loadWebContent() {
        // The layout view must be an ArticleWebView, or this cast throws.
        webView = (ArticleWebView)findViewById(R.id.user_experience_web_view);
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        WebSettings webSettings = webView.getSettings();

        // With network loads blocked and JavaScript off, the page renders only from its asset file
        // and whatever that file holds statically.
        webSettings.setSaveFormData(false);
        webSettings.setBlockNetworkLoads(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setUseWideViewPort(false);

        if (Build.VERSION.SDK_INT < 19) {
            webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        }

        String url = getContentUrl();
        // If the asset is missing, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private String getContentUrl() {
        //Check HTML exists or not
        String url = "html/smartisan_experience_plan_content_cn.html";
        
        if (assetExists(url))
        {
            url = "file:///android_asset/" + url;
            return url;
        }
        else
            return null;
    }

    private boolean assetExists(String path) {
        AssetManager am = getResources().getAssets();
        try {
            // Opening the stream is the existence test. An IOException means the asset is absent,
            // and the stream is closed at once when it opens.
            InputStream is = am.open(path);
            if (is != null) {
                is.close();
                return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
