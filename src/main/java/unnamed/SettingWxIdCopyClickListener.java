/*
 * Click listener that copies the official wx string to the system clipboard as plain text, then
 * shows a long toast confirming the copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SettingActivity;

public class SettingWxIdCopyClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

    public SettingWxIdCopyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label wx_id only describes the clip; what gets pasted is the string resource's
        // value.
        ClipData clip = ClipData.newPlainText("wx_id", activity.getString(R.string.about_official_wx));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_LONG).show();
    }
}
