/*
 * Click listener that forwards any click to the experience-plan activity's onCloseClicked,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.ExperiencePlanContentActivity_;

public class ExperiencePlanPrimaryClickListener
    implements View.OnClickListener
{
    final ExperiencePlanContentActivity_ activity;

    public ExperiencePlanPrimaryClickListener(ExperiencePlanContentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onCloseClicked();
    }
}
