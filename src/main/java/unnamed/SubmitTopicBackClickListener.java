/*
 * Handles a click by passing the activity it was built with to SubmitTopicActivity's static
 * callConfirmExit, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.SubmitTopicActivity;

public class SubmitTopicBackClickListener implements View.OnClickListener {

    final SubmitTopicActivity activity;

    public SubmitTopicBackClickListener(SubmitTopicActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        SubmitTopicActivity.callConfirmExit(activity);
    }
}
