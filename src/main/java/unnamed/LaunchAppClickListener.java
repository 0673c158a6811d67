/*
 * Click listener for a product row that passes the package name captured at construction to
 * ProductAdapter.callStartApp; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.adapter.ProductAdapter;

public class LaunchAppClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final String packageName;

    public LaunchAppClickListener(ProductAdapter adapter, String packageName) {
        this.adapter = adapter;
        this.packageName = packageName;
    }

    public void onClick(View v) {
        ProductAdapter.callStartApp(adapter, packageName);
    }
}
