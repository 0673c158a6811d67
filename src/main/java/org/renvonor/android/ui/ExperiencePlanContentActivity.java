/*
 * Shows a bundled HTML page in a WebView with network loads and JavaScript turned off, and chooses
 * between two exit controls based on how it was launched. setupViews runs after the views are
 * injected. It reads the IS_FROM_DIALOG extra, shows either the dismiss view or the close view,
 * and loads the asset only if assetExists can open it. Dismissing, or pressing back when launched
 * from a dialog, ends with a fade-scale-out transition; the close path uses finishWithAnimation
 * from the parent class. finish hides the WebView and onDestroy frees and destroys it.
 */
package org.renvonor.android.ui;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.renvonor.android.R;

@EActivity(R.layout.activity_experience_plan_content)
public class ExperiencePlanContentActivity extends TranslateAnimateActivity {
    @ViewById(R.id.experience_plan_close)
    View closeView;

    @ViewById(R.id.experience_plan_dismiss)
    View dismissView;

    @ViewById(R.id.experience_plan_content_web_view)
    WebView webView;

    /**
     * Mirrors the IS_FROM_DIALOG extra as read in setupViews.
     */
    boolean fromDialog = false;

    @Click(R.id.experience_plan_dismiss)
    public void onDismissClicked() {
        finish();
        // The enter animation of 0 means only the exit animation plays, and the call has to come
        // right after finish to apply to this transition.
        overridePendingTransition(0, R.anim.activity_vertical_fade_scale_out);
    }

    @Click(R.id.experience_plan_close)
    public void onCloseClicked() {
        finishWithAnimation();
    }

    @AfterViews
    void setupViews() {
        Intent i = getIntent();
        // A missing intent or a missing extra counts as false, so the close control is the
        // default.
        if (i != null && i.getBooleanExtra("IS_FROM_DIALOG", false)) {
            dismissView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            fromDialog = true;
        } else {
            dismissView.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
            fromDialog = false;
        }

        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(false);
        // Disable network access
        settings.setBlockNetworkLoads(true);

        settings.setJavaScriptEnabled(false);
        // Null when the asset is absent, in which case the WebView stays blank.
        if (getContentUrl() != null) {
            webView.loadUrl(getContentUrl());
        }
    }

    private String getContentUrl() {
        if (assetExists("html/smartisan_experience_plan_content_cn.html")) {
            return "file:///android_asset/html/smartisan_experience_plan_content_cn.html";
        } else {
            return null;
        }
    }

    private boolean assetExists(String path) {
        AssetManager am = getResources().getAssets();
        InputStream is;
        // Opening the stream is the existence test. It is closed at once so no handle is kept, and
        // a missing file surfaces as an IOException.
        try {
            is = am.open(path);
            if (is != null) {
                is.close();
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // webView can still be null if finish runs before the views are injected.
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.freeMemory();
            webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = getIntent();
        if (i != null && i.getBooleanExtra("IS_FROM_DIALOG", false)) {
            finish();
            overridePendingTransition(0, R.anim.activity_vertical_fade_scale_out);
        } else {
            finishWithAnimation();
        }
    }
}
