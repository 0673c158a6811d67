/*
 * Packages the activity's submit step as a Runnable, so whatever thread or queue runs it calls
 * SubmitTopicActivity.callSubmitTopic.
 */
package unnamed;

import org.renvonor.android.ui.SubmitTopicActivity;

public class SubmitTopicRunnable implements Runnable {

    final SubmitTopicActivity activity;

    public SubmitTopicRunnable(SubmitTopicActivity activity) {
        this.activity = activity;
    }

    public void run() {
        SubmitTopicActivity.callSubmitTopic(activity);
    }
}
