/*
 * On any click, reads the default_github string through AboutDeveloperActivity's static
 * getDeveloperResources and starts an ACTION_VIEW intent for that URL from the activity passed in
 * at construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.renvonor.android.R;
import org.renvonor.android.ui.AboutDeveloperActivity;

public class SupportPositiveListener implements View.OnClickListener {

    final AboutDeveloperActivity activity;

    public SupportPositiveListener(AboutDeveloperActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Opens the GitHub page shown as the dialog title.
        String url = AboutDeveloperActivity.getDeveloperResources(activity).getString(R.string.default_github);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
