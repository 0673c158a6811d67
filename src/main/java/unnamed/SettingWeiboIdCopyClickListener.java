/*
 * Click listener that copies the official Weibo string to the system clipboard as plain text, then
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

public class SettingWeiboIdCopyClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

    public SettingWeiboIdCopyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label weibo_id only describes the clip; what gets pasted is the string resource's
        // value.
        ClipData clip = ClipData.newPlainText("weibo_id", activity.getString(R.string.about_official_weibo));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_LONG).show();
    }
}
