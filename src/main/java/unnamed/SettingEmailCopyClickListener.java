/*
 * Click listener that copies the feedback cooperation email string to the system clipboard as
 * plain text, then shows a long toast confirming the copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SettingActivity;

public class SettingEmailCopyClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

  public SettingEmailCopyClickListener(SettingActivity activity)
  {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label email_address only describes the clip; what gets pasted is the string
        // resource's value.
        ClipData clip = ClipData.newPlainText("email_address", activity.getString(R.string.feedback_cooperation_email));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_LONG).show();
    }
}
