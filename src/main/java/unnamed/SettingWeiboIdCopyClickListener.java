package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SettingActivity;

public class SettingWeiboIdCopyClickListener
    implements View.OnClickListener
{
    final SettingActivity activity;

    public SettingWeiboIdCopyClickListener(SettingActivity object) {
        activity = object;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardmanager = (ClipboardManager)activity.getSystemService("clipboard");
        // "weibo_id" is only the clip's label; the copied text is the string resource.
        ClipData clipdata = ClipData.newPlainText("weibo_id", activity.getString(R.string.about_official_weibo));
        clipboardmanager.setPrimaryClip(clipdata);
        Toast.makeText(activity, activity.getString(2131230777), Toast.LENGTH_LONG).show();
    }
}
