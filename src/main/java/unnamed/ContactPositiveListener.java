/*
 * Click handler that opens a mail composer addressed to the default contact address read from the
 * developer resources.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.renvonor.android.R;
import org.renvonor.android.ui.AboutDeveloperActivity;

public class ContactPositiveListener implements View.OnClickListener {

    final AboutDeveloperActivity activity;

    public ContactPositiveListener(AboutDeveloperActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Mails the developer at the contact address shown as the dialog title.
        String address = AboutDeveloperActivity.getDeveloperResources(activity).getString(R.string.default_contact);
        // ACTION_SENDTO with a mailto: URI leaves the choice of app to those that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        activity.startActivity(intent);
    }
}
