package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SettingActivity;

public class SettingWxIdCopyClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

    public SettingWxIdCopyClickListener(SettingActivity object) {
        activity = object;
    }

    @Override
    public void onClick(View view) {
        // Puts the about_official_wx string on the clipboard, replacing what was there.
        ClipboardManager clipboardmanager = (ClipboardManager)activity.getSystemService("clipboard");
        // "wx_id" is only the clip's label; the copied text is the string resource.
        ClipData clipdata = ClipData.newPlainText("wx_id", activity.getString(R.string.about_official_wx));
        clipboardmanager.setPrimaryClip(clipdata);
        Toast.makeText(activity, activity.getString(2131230777), Toast.LENGTH_LONG).show();
    }
}
