package org.renvonor.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.renvonor.android.R;
import org.renvonor.android.adapter.ProductAdapter;

/**
 * Content of the about-the-developer screen: the toolbar, the developer's other apps and the
 * GitHub, contact and resource-site entries.
 */
public class AppsView extends LinearLayout {

    public AppsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_apps, this, true);
        setOrientation(VERTICAL);
        ListView appList = (ListView) findViewById(R.id.apps_list);
        appList.setAdapter(new ProductAdapter(context, context.getPackageName()));
    }
}
