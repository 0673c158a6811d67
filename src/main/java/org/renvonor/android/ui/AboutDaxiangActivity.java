/*
 * Displays the app version label and handles two toolbar buttons: back finishes the screen, and
 * the check button asks ApkUpdater for a newer release. onCreate sets the layout and then wires
 * the buttons and the version text. UserExpUtil is notified on every resume and pause.
 */
package org.renvonor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import org.renvonor.android.R;
import org.renvonor.android.util.ApkUpdater;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.UpdateUtils;
import org.renvonor.android.util.UserExpUtil;

/**
 * Shows the current app version and lets the user check for a new version.
 */

public class AboutDaxiangActivity extends AnimateActivity implements OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_daxiang);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.toolbar_back_btn).setOnClickListener(this);
        findViewById(R.id.check_new_version_btn).setOnClickListener(this);

        TextView versionText = (TextView) findViewById(R.id.app_version_text);
        // The label is the app_version_string resource followed directly by the name from
        // UpdateUtils, with no separator added here.
        String targetVersion = getString(R.string.app_version_string) + UpdateUtils.getVersionName(this);
        versionText.setText(targetVersion);
    }

    /**
     * Because this calls context.startActivity, a caller that is an AnimateActivity applies its
     * own fade and slide transition to the launch.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutDaxiangActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_btn:
                finish();
                break;
            case R.id.check_new_version_btn:
                // Repeated taps are filtered: the updater is only built when isFastClick returns
                // false, and each accepted tap creates a new ApkUpdater.
                if (!ClickUtil.isFastClick()) {
                    ApkUpdater apkUpdater = new ApkUpdater(this, "https://app.reader.example/api/v1_0/app/update", true);
                    // When checkUpdate returns true, the same updater is given the last_version
                    // string resource.
                    if (apkUpdater.checkUpdate()) {
                        apkUpdater.setVerisonMessage(R.string.last_version);
                    }
                }
                break;
            default:
                break;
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
}
