/*
 * Shows the developer page and routes four clickable views. Its content is an AppsView built in
 * code. Back closes the page, two entries open a MenuDialog with a title and a positive action
 * from an outside listener, and the last opens a website through an ACTION_VIEW intent. The
 * resources field is filled in initViews and read by showMenuDialog, openWebsite and the static
 * getDeveloperResources, so all of them depend on onCreate having run.
 */
package org.renvonor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import org.renvonor.android.R;
import org.renvonor.android.util.UserExpUtil;
import org.renvonor.android.view.AppsView;
import org.renvonor.android.view.menudialog.MenuDialog;

import unnamed.ContactPositiveListener;
import unnamed.SupportPositiveListener;

public class AboutDeveloperActivity extends TranslateAnimateActivity implements OnClickListener {
    private Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsView appView = new AppsView(this);
        setContentView(appView);
        initViews();
    }

    /**
     * Assumes the AppsView holds views with these ids; otherwise findViewById returns null and the
     * setOnClickListener calls fail.
     */
    private void initViews() {
        findViewById(R.id.toolbar_back_btn).setOnClickListener(this);
        findViewById(R.id.daxiang_on_gihtub).setOnClickListener(this);
        findViewById(R.id.contact_me_text).setOnClickListener(this);
        findViewById(R.id.daxiang_resource_site).setOnClickListener(this);

        resources = getResources();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutDeveloperActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_btn:
                onBackPressed();
                break;
            case R.id.contact_me_text:
                showMenuDialog(R.id.contact_me_text);
                break;
            case R.id.daxiang_on_gihtub:
                showMenuDialog(R.id.daxiang_on_gihtub);
                break;
            case R.id.daxiang_resource_site:
                openWebsite();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the URL from the resource_website string to the system as an ACTION_VIEW intent, so
     * the page opens in whichever app resolves that Uri.
     */
    private void openWebsite() {
        String url = resources.getString(R.string.resource_website);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content = Uri.parse(url);
        intent.setData(content);
        startActivity(intent);
    }

    private void showMenuDialog(int id) {
        MenuDialog dialog = new MenuDialog(AboutDeveloperActivity.this);
        // Keeps the positive button off the red background for both dialog variants.
        dialog.setPositiveRedBg(false);
        String title = null;
        // Each case pairs a title resource with a positive button label and its listener, which
        // receives this activity.
        switch (id) {
            case R.id.daxiang_on_gihtub:
                title = resources.getString(R.string.default_github);
                dialog.setPositiveButton(resources.getString(R.string.support), new SupportPositiveListener(this));
                break;
            case R.id.contact_me_text:
                title = resources.getString(R.string.default_contact);
                dialog.setPositiveButton(resources.getString(R.string.contact), new ContactPositiveListener(this));
                break;
            case R.id.daxiang_resource_site:
                openWebsite();
                break;
            default:
                break;
        }
        // The title doubles as a flag: only the two dialog cases set it, so for any other id no
        // dialog is shown and the MenuDialog built above is dropped.
        if (null != title) {
            dialog.setTitle(title);
            dialog.show();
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithAnimation();
    }

    /**
     * Static accessor for the cached Resources; returns null if called before initViews has run.
     */
    public static Resources getDeveloperResources(AboutDeveloperActivity activity) {
        return activity.resources;
    }
}
