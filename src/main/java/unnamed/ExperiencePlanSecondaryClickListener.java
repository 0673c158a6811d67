/*
 * Click listener that forwards any click to the experience-plan activity's onDismissClicked,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.ui.ExperiencePlanContentActivity_;

public class ExperiencePlanSecondaryClickListener
    implements View.OnClickListener
{
    final ExperiencePlanContentActivity_ activity;

    public ExperiencePlanSecondaryClickListener(ExperiencePlanContentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onDismissClicked();
    }
}
