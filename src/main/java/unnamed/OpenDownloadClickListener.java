/*
 * Click listener for a product row that hands its fixed package name to
 * ProductAdapter.callOpenDownloadUrl, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.adapter.ProductAdapter;

public class OpenDownloadClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final String packageName;

    public OpenDownloadClickListener(ProductAdapter adapter, String packageName) {
        this.adapter = adapter;
        this.packageName = packageName;
    }

    public void onClick(View v) {
        ProductAdapter.callOpenDownloadUrl(adapter, packageName);
    }
}
