/*
 * Turns submit-result messages into short toasts: what -1 shows the failure text, 0 shows the
 * string carried in obj, 1 shows the success text, and any other code shows nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.renvonor.android.R;
import org.renvonor.android.ui.SubmitTopicActivity;

public class SubmitTopicHandler implements Handler.Callback {

    final SubmitTopicActivity activity;

    public SubmitTopicHandler(SubmitTopicActivity activity) {
        this.activity = activity;
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case -1:
                Toast.makeText(activity, activity.getString(R.string.submit_failed_notification), Toast.LENGTH_SHORT).show();
                // Returning false in every case lets the Handler's own handleMessage run after the
                // toast.
                return false;
            case 0:
                // The obj of a what 0 message must be a String, or this cast throws
                // ClassCastException.
                Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(activity, activity.getString(R.string.submit_success_notification), Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
    }
}
