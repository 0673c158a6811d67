/*
 * Guards the send button: a click that ClickUtil reports as too fast is ignored. Otherwise the
 * async submit starts when UpdateUtils allows network use, and a no-network toast shows when it
 * does not.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SubmitTopicActivity;
import org.renvonor.android.util.ClickUtil;
import org.renvonor.android.util.UpdateUtils;

public class SubmitTopicSendListener implements View.OnClickListener {

    final SubmitTopicActivity activity;

    public SubmitTopicSendListener(SubmitTopicActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!ClickUtil.isFastClick()) {
            if (UpdateUtils.isNetworkAllowed(activity)) {
                SubmitTopicActivity.callSubmitAsync(activity);
            } else {
                Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
